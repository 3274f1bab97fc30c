package app.net;

import app.ui.BaseScreen;

/**
 * Holds the screen the canvas ticks and paints.
 */
public final class ScreenManager {
	/**
	 * The canvas reads it on every frame, so assigning it switches the screen.
	 */
	public static BaseScreen current;
}
