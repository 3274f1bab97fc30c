package r.ui;

import r.core.Game;
import r.util.Table;

/**
 * The player's session: its status (0 while not signed in), its panels by key, and the game.
 */
public final class Session {
	public static int status;
	public static final Table panels = new Table();
	public Game game = Game.instance;

	public static int getStatus() {
		return status;
	}

	public static Object getPanel(Object key) {
		// A null key gives null without consulting the table.
		return key == null ? null : panels.get(key);
	}
}
