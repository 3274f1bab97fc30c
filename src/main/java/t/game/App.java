package t.game;

import t.ui.Settings;

/**
 * The application's screen area and the screen it shows.
 */
public final class App {
	public static App instance;
	public final int width;
	public final int height;

	public App(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** Shows the screen; the one shown before becomes Screen.previous. */
	public final void show(Screen screen) {
		// Taken before current changes, so previous holds the screen being left.
		Screen.previous = Screen.current;
		// Settings.activeScreen always follows the shown screen.
		Screen.current = Settings.activeScreen = screen;
		Screen.clearKeys();
	}
}
