package p.ui;

import p.data.ElementList;
import p.loader.Screen;

/**
 * A titled view of a given size, centred on the screen: its content list (back and close items),
 * its list of rows and its scroll bar; closed is set once its back or close item is chosen.
 */
public class BaseView {
	public byte kind;
	public ScreenHost host;
	public String title;
	public int left, top, width, height;
	/**
	 * The scroll bar sits 4 pixels in unless scrollInset is changed.
	 */
	public int topMargin, sectionHeight, bottomMargin, rowHeight, scrollInset = 4;
	public ElementList content = new ElementList();
	public ElementList list = new ElementList();
	/**
	 * Null until setItems is called.
	 */
	public ElementList items;
	public ItemRow backItem = new ItemRow("Quay lại", 0, -1, this);
	public ItemRow closeItem = new ItemRow("Đóng", 0, -1, this);
	public ScrollBar scrollBar = new ScrollBar();
	public boolean closed;

	/**
	 * The position is worked out here only: changing width or height later does not move the view.
	 */
	public BaseView(byte kind, ScreenHost host, String title, int width, int height) {
		this.kind = kind;
		this.host = host;
		this.title = title;
		this.width = width;
		this.height = height;
		// With centerX 120 and width 200, left is 20.
		left = Screen.centerX - width / 2;
		// With a screen 320 tall and height 200, top is 60.
		top = (Screen.height - height) / 2;
	}

	public final void setItems(ElementList items) {
		this.items = items;
	}
}
