package n.gui;

import n.graphics.Painter;

/**
 * A dialog window: its kind, title, size, the layout of its buttons and the rows it lists.
 */
public abstract class BasePanel {
	public byte kind;
	public Buffer parent;
	public String title;
	public int width, height;
	/** Where a row's detail starts, right of its frame. */
	public int indent = 20;
	public Layout container = new Layout();
	public Layout content;
	public Handler selected;
	/** The last action the panel handled itself. */
	public int lastAction = -1;

	public BasePanel(byte kind, Buffer parent, String title, int width, int height) {
		this.kind = kind;
		this.parent = parent;
		this.title = title;
		this.width = width;
		this.height = height;
	}

	public final void setContent(int slot, Layout layout) {
		content = layout;
	}

	/** Actions the panel does not know are kept as the last one. */
	public void onAction(int action, int value) {
		lastAction = action;
	}

	/** Draws one row of the list. */
	public abstract void drawFrame(Painter painter, Graphics row, int x, int y, int width, int height);
}
