package t.ui;

import t.game.BitmapFont;
import t.gui.Renderable;
import t.render.Painter;

/**
 * A menu row's button: its caption, place and image; pressed, it sends its menu type and index to
 * its menu, and it is drawn over its row's card.
 */
public final class MenuItem implements Renderable {
	/**
	 * The same width is used for drawing and for hit tests in BaseMenu, so the two always match.
	 */
	public static final int WIDTH = 36;
	public final String caption;
	public int x, y, height = 16;
	public ImageHolder image;
	private final int menuType, index;
	private final BaseMenu menu;

	public MenuItem(String caption, int menuType, int index, BaseMenu menu) {
		this.caption = caption;
		this.menuType = menuType;
		this.index = index;
		this.menu = menu;
	}

	public final void place(int x, int y, ImageHolder image, String caption) {
		this.x = x;
		this.y = y;
		this.image = image;
	}

	/**
	 * Type -1 closes the menu, 1 picks the highlighted row, and any other type picks the row of
	 * index.
	 */
	public final void press() {
		menu.onCommand(menuType, index);
	}

	public final void render(Painter canvas) {
		canvas.setColor(0x6B4A2B);
		canvas.fillRoundRect(x, y, WIDTH, height);
		if (image != null) {
			canvas.drawImage(image, x, y, 20);
		}
		canvas.setColor(0xFFFFFF);
		// The caption is written over the button at its middle, x + 18, 2 pixels below the top.
		BitmapFont.regular.drawString(canvas, caption, x + WIDTH / 2, y + 2, 2);
	}
}
