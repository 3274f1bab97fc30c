package t.gui;

import t.game.BitmapFont;
import t.render.Painter;
import t.ui.ImageHolder;

/**
 * A card: its icon and text.
 */
public final class Frame {
	public ImageHolder icon;
	public String text;

	public Frame(ImageHolder icon, String text) {
		this.icon = icon;
		this.text = text;
	}

	/**
	 * The text is drawn in black with the regular font at the given anchor.
	 */
	public final void drawAt(Painter canvas, int x, int y, int anchor) {
		canvas.setColor(0);
		BitmapFont.regular.drawString(canvas, text, x, y, anchor);
	}
}
