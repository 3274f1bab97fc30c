package t.ui;

import t.game.Base;
import t.game.GameCanvas;
import t.game.ObjectList;
import t.game.Screen;
import t.game.ScrollBar;

/**
 * A menu dialog of width by height centred on the canvas: a header, items, rows and a scroll bar.
 */
public abstract class BaseMenu extends Base {
	public int headerHeight, itemHeight, contentHeight, scrollInset = 4;
	public ObjectList items = new ObjectList(), rows = new ObjectList(), shown;
	public MenuItem headerItem, closeButton;
	public ScrollBar scrollBar = new ScrollBar();

	public BaseMenu(byte kind, Screen owner, String title, int width, int height) {
		super(kind);
		this.width = width;
		this.height = height;
		x = GameCanvas.centerX - width / 2;
		y = GameCanvas.centerY - height / 2;
		headerItem = new MenuItem(title, 0, -1, this);
		closeButton = new MenuItem("X", 0, -1, this);
	}

	public final void setItems(ObjectList items) {
		shown = items;
	}
}
