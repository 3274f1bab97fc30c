package client.ui;

/**
 * Draws the marks of a window's frame.
 */
public final class ShapeRenderer {
	/** count boxes of width by height side by side, 2 pixels apart, centred on (x, y). */
	public static void drawIndicator(Renderer target, int style, int x, int y, int count, int width, int height) {
		target.setColor(style == 0 ? 0x6B4226 : 0xFFFFFF);
		// The row is count boxes plus count - 1 gaps of 2: count 3 and width 4 give 16, so left =
		// x - 8. Count 0 draws nothing.
		int left = x - (count * (width + 2) - 2) / 2;
		for (int i = 0; i < count; i++) {
			target.fillRect(left + i * (width + 2), y - height / 2, width, height);
		}
	}
}
