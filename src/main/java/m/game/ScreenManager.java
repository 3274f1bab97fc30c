package m.game;

import m.ui.Screen;

/**
 * The screens: the game screen, the menu screen and the one shown; setWaiting marks the shown
 * screen as waiting for the server.
 */
public final class ScreenManager {
	public static ScreenManager instance = new ScreenManager();
	public static Screen current, gameScreen, menuScreen;
	public boolean waiting;

	public final void setWaiting(boolean waiting) {
		// This only stores the flag.
		this.waiting = waiting;
	}
}
