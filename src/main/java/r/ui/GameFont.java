package r.ui;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import r.graphics.GraphicsWrapper;

/**
 * A font of the interface; align 0 is left, 1 right, 2 centred on x.
 */
public final class GameFont {
	public static final GameFont large = new GameFont(Font.SIZE_LARGE);
	public static final GameFont normal = new GameFont(Font.SIZE_MEDIUM);
	/**
	 * regular is the same object as normal, not a separate font.
	 */
	public static final GameFont regular = normal;
	public static final GameFont small = new GameFont(Font.SIZE_SMALL);

	private final Font font;
	public final int height;

	private GameFont(int size) {
		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size);
		// The height comes from the system font at the chosen size, so it differs between devices.
		height = font.getHeight();
	}

	public final void drawString(GraphicsWrapper g, String text, int x, int y, int align) {
		g.graphics.setFont(font);
		// Text is always anchored at the top; align 2 centres on x, 1 right-aligns at x, and
		// anything else left-aligns.
		g.graphics.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}

	public final int stringWidth(String text) {
		return font.stringWidth(text);
	}
}
