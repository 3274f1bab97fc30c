package k.render;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Writes text in one font; align 0 is left, 1 right, 2 centred on x.
 */
public final class TextWriter {
	private final Font font;

	public TextWriter(Font font) {
		this.font = font;
	}

	public final void write(GraphicsWrapper target, String text, int x, int y, int align) {
		// Any align other than 1 or 2 is drawn left-aligned.
		int anchor = align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT;
		// The font stays set on the Graphics for later draws.
		target.graphics.setFont(font);
		// TOP is added because drawString needs a vertical anchor; y is the top of the text.
		target.graphics.drawString(text, x, y, anchor | Graphics.TOP);
	}

	public final int measure(String text) {
		return font.stringWidth(text);
	}
}
