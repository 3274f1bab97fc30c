package p.screens;

/**
 * The popup menu: the buttons of a layout under a title; active is the one shown.
 */
public final class Popup {
	public static Popup active = new Popup();
	public int itemId = -1;
	public Layout layout;
	public int mode;
	public String title;

	public final void show(Layout layout, int mode, String title) {
		this.layout = layout;
		this.mode = mode;
		this.title = title;
		active = this;
	}
}
