package game.ui;

/**
 * Small helpers: clamping, numbers and the list box.
 */
public final class Utils {
	/** The value kept within 0..max; with wrap, past one end it goes to the other. */
	public static int clamp(int value, int max, boolean wrap) {
		if (value < 0) {
			return wrap ? max : 0;
		}
		if (value > max) {
			return wrap ? 0 : max;
		}
		return value;
	}

	public static int abs(int value) {
		return value < 0 ? -value : value;
	}

	/** True for a non-empty string of digits. */
	public static boolean isNumber(String text) {
		if (text == null || text.length() == 0) {
			return false;
		}
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) < '0' || text.charAt(i) > '9') {
				return false;
			}
		}
		return true;
	}

	/** A box of the given style (0) and border width. */
	public static void drawFrame(GameGraphics g, int x, int y, int width, int height, byte style, int border) {
		g.setColor(0x6B3A1E);
		g.fillRect(x, y, width, height);
		g.setColor(0xF3D9A4);
		g.fillRect(x + border, y + border, width - border * 2, height - border * 2);
	}
}
