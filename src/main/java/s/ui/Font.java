package s.ui;

import javax.microedition.lcdui.Graphics;

import s.gfx.GraphicsWrapper;

/**
 * Writes text in one font; align 0 is left, 1 right, 2 centred on x.
 */
public final class Font {
	/**
	 * The small plain system font, shared by every caller.
	 */
	public static final Font current = new Font(javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM,
			javax.microedition.lcdui.Font.STYLE_PLAIN, javax.microedition.lcdui.Font.SIZE_SMALL));
	private final javax.microedition.lcdui.Font font;

	public Font(javax.microedition.lcdui.Font font) {
		this.font = font;
	}

	public final void drawString(GraphicsWrapper target, String text, int x, int y, int align) {
		// The font is set on every draw, so text written by another font in between does not carry
		// over.
		target.graphics.setFont(font);
		// y is always the top edge of the text. Any align other than 1 or 2 is left.
		target.graphics.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}

	public final int getWidth(String text) {
		return font.stringWidth(text);
	}
}
