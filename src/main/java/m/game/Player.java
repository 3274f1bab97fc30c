package m.game;

import m.ui.Sprite;

/**
 * A player as the lobby shows it: portrait, level and wins/losses.
 */
public final class Player {
	public Sprite portrait;
	public int level;
	/**
	 * The two entries are wins, then losses.
	 */
	public int[] record = new int[2];
}
