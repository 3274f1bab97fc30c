package m.ui;

import javax.microedition.lcdui.Font;

import m.render.Painter;

/**
 * The fonts the game draws text with.
 */
public final class Fonts {
	public static final Fonts small = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
	public static final Fonts regular = new Fonts(Font.getDefaultFont());
	public static final Fonts title = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
	private final Font font;

	private Fonts(Font font) {
		this.font = font;
	}

	public final int stringWidth(String s) {
		return font.stringWidth(s);
	}

	/** Anchor 0 is top-left, 1 right, 2 centred. */
	public final void drawString(Painter g, String s, int x, int y, int anchor) {
		// The font is set on every call because all fonts draw through the same Graphics.
		g.graphics.setFont(font);
		// These are the MIDP anchors HCENTER|TOP = 1 + 16 = 17, RIGHT|TOP = 8 + 16 = 24 and
		// LEFT|TOP = 4 + 16 = 20.
		g.graphics.drawString(s, x, y, anchor == 2 ? 17 : anchor == 1 ? 24 : 20);
	}
}
