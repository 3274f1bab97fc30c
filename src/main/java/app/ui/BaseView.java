package app.ui;

import app.util.ElementList;
import app.widgets.Widget;

/**
 * An item-list panel, 200 by 180 by default: its box, title height, rows of rowHeight seen through
 * visibleHeight, the marked row, and the widgets and tooltip drawn over it.
 */
public class BaseView {
	public int left, top, width = 200, height = 180;
	public int headerHeight = 20;
	public int rowHeight = 20;
	public int visibleHeight = 140;
	/**
	 * -1 while no row is marked.
	 */
	public int markerIndex = -1;
	public ElementList rows = new ElementList();
	public ElementList widgets;
	public Widget tooltip;
	public Widget backdrop;

	/** Fills the panel's box. */
	public final void drawBackground(GameGraphics g) {
		g.setColor(0x3A2A1A);
		g.fillRect(left, top, width, height);
	}

	/** Clips to the rows' area. */
	public final void drawFrame(GameGraphics g) {
		// The clip starts below the title, so scrolled rows cannot paint over it.
		g.setClip(left, top + headerHeight, width, visibleHeight);
	}

	/** Fills the marked row. */
	public final void drawMarker(GameGraphics g, int x, int y, int w) {
		g.setColor(0x7A5A2A);
		// Rows move by the shared scroll: row 3, 20 high, with offset 40 fills from y + 20.
		g.fillRect(x, y + markerIndex * rowHeight - ListState.scrollOffset, w, rowHeight);
	}

	public final void drawRow(GameGraphics g, Row row, int x, int y, int index, int w) {
		// Text is inset 4 from the row's left and top and moved by the same scroll.
		Labels.small.invoke(g, row.text, x + 4, y - ListState.scrollOffset + 4, 0);
	}
}
