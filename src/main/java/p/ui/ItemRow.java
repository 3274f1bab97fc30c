package p.ui;

import p.game.BitmapFont;
import p.graphics.ImageHolder;

/**
 * A button row of a view: its caption, the screen and row it opens, its place and size.
 */
public final class ItemRow {
	public String caption;
	public int screen, index, x, y, width, height;
	public ImageHolder icon;
	public final BaseView owner;

	public ItemRow(String caption, int screen, int index, BaseView owner) {
		this.caption = caption;
		this.screen = screen;
		this.index = index;
		this.owner = owner;
	}

	/**
	 * Width follows the caption, its text width plus 8; height is always 20.
	 */
	public final void layout(int x, int y, BitmapFont font, String caption) {
		this.caption = caption;
		this.x = x;
		this.y = y;
		width = font.stringWidth(caption) + 8;
		height = 20;
	}

	/**
	 * Leaves width and height as they were.
	 */
	public final void configure(int x, int y, ImageHolder icon, String caption) {
		this.x = x;
		this.y = y;
		this.icon = icon;
		this.caption = caption;
	}
}
