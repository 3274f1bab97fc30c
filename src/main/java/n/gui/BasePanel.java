package n.gui;

import n.graphics.Painter;

/**
 * A dialog window: the layout of its buttons and the rows it lists.
 */
public abstract class BasePanel {
	/** Where a row's detail starts, right of its frame. */
	public int indent = 20;
	/**
	 * Each panel starts with an empty layout of its own.
	 */
	public Layout container = new Layout();
	/**
	 * This stays null until a button is selected.
	 */
	public Handler selected;

	public BasePanel(byte kind, Buffer parent, String title, int width, int height) {
	}

	public final void setContent(int slot, Layout layout) {
	}

	/** Actions the panel does not know do nothing. */
	public void onAction(int action, int value) {
	}

	/** Draws one row of the list. */
	public abstract void drawFrame(Painter painter, Graphics row, int x, int y, int width, int height);
}
