package ui.render;

/** The surface the card painters draw on; the caller hands it in. */
public interface Canvas {
	/**
	 * The colour is a 24-bit RGB value held in one int.
	 */
	void setColor(int rgb);

	void fillRect(int x, int y, int width, int height);

	void drawRect(int x, int y, int width, int height);

	/** Text or an image by name, placed at (x, y) with an anchor. */
	void drawString(String text, int x, int y, int anchor);
}
