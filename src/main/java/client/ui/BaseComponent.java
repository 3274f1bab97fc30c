package client.ui;

/**
 * A part of the screen at (x, y), width by height, stepped once a frame.
 */
public abstract class BaseComponent {
	public int x, y, width, height;
	public int indicatorStyle;

	public abstract void layoutContent(Renderer target);

	public void tick() {
	}

	/** A window frame: a light body with a dark outline; style 0 is the plain one. */
	public static void drawFrame(Renderer target, int x, int y, int width, int height, int style) {
		target.setColor(style == 0 ? 0xFFF4D6 : 0xE0E0E0);
		target.fillRect(x, y, width, height);
		target.setColor(0x6B4226);
		// drawRect covers one pixel more than its size, so width - 1 keeps the outline on the
		// filled box.
		target.drawRect(x, y, width - 1, height - 1);
	}
}
