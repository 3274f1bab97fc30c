package app.ui;

/**
 * The layer shown under and over the panels; NONE while no panel is open.
 */
public final class Layer {
	public static final int NONE = 0;
	public static int active = NONE;
	public static int color = 0x000000;

	/** Draws the layer's bar along the top of the screen. */
	public static void draw(GameGraphics g) {
		g.setColor(color);
		// A bar 2 pixels high across the whole display width.
		g.fillRect(0, 0, app.loading.Display.width, 2);
	}
}
