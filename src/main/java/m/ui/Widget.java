package m.ui;

import m.render.Painter;

/**
 * A widget of the HUD: a text anchored with an offset; paint draws the content at the position.
 */
public class Widget {
	public String text;
	public byte anchor, align;
	public short offsetX, offsetY;
	public IconSource iconSource;

	public void paint(Painter g, int x, int y, int z) {
		paintContent(g, x, y);
	}

	public void paintContent(Painter g, int x, int y) {
	}

	/** Draws the text over the widget. */
	public final void drawOverlay(Painter g, int x, int y) {
		if (text != null) {
			Fonts.small.drawString(g, text, x + offsetX, y + offsetY, anchor);
		}
	}

	public final IconSource getIconSource() {
		return iconSource;
	}
}
