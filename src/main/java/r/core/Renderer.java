package r.core;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import r.graphics.GraphicsWrapper;

/**
 * Writes text with the system font; align 0 is left, 1 right, 2 centred on x.
 */
public final class Renderer {
	private static final Renderer instance = new Renderer();
	private final Font font = Font.getDefaultFont();

	public static Renderer get() {
		return instance;
	}

	public final void refresh() {
	}

	public final void drawString(GraphicsWrapper target, String text, int x, int y, int align) {
		target.graphics.setFont(font);
		target.graphics.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}

	public final int stringWidth(String text) {
		return font.stringWidth(text);
	}
}
