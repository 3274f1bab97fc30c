package q.gui;

import q.load.Screen;

/**
 * The screen area of the game canvas and the screen it shows.
 */
public final class AppScreen {
	public static final AppScreen main = new AppScreen();

	public int width;
	public int height;
	public Screen current;

	public final void show(Screen screen) {
		// The canvas reads current each time it steps or paints.
		current = screen;
	}
}
