package t.ui;


/**
 * A menu row's button: its caption and the menu and row it opens.
 */
public final class MenuItem {
	public final String caption;
	public final int menuType, index;
	public final BaseMenu menu;
	public int x, y, height = 24;
	public ImageHolder image;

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
}
