package app.ui;

/**
 * The banner over the panel's title, with its place.
 */
public final class Banner {
	public static int x, y;
	public static String text = "";

	public static void drawAt(GameGraphics g, int x, int y) {
		// Draws at the place passed in, not at the stored x and y.
		Labels.small.invoke(g, text, x, y, 1);
	}
}
