package t.ui;


/**
 * A menu row's button: its caption, place and image.
 */
public final class MenuItem {
	public final String caption;
	public int x, y, height = 24;
	public ImageHolder image;

	public MenuItem(String caption, int menuType, int index, BaseMenu menu) {
		this.caption = caption;
	}

	public final void place(int x, int y, ImageHolder image, String caption) {
		this.x = x;
		this.y = y;
		this.image = image;
	}
}
