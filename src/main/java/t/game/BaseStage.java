package t.game;

import t.render.Painter;

/**
 * A list screen the pointer drives: rows of entries under a scroll bar, with three animated bottom buttons.
 */
public abstract class BaseStage extends Screen {
	public ScrollBar scrollBar = new ScrollBar();
	public Widget head, tail, cursor;
	public ObjectList toggles;
	public ObjectList rowButtons = new ObjectList();
	public ObjectList entries = new ObjectList();
	public int baseX, baseY, listOffsetY, rowHeight = 30, panelWidth, listHeight;
	public int selectedIndex = -1;
	/** The row last opened, -1 for none. */
	public int opened = -1;

	/**
	 * Copies the selection; -1 means Home opens nothing.
	 */
	public final void openSelected() {
		opened = selectedIndex;
	}

	/** The rows shifted by the scroll offset, the selected one highlighted, then the scroll bar. */
	public void paint(Painter g) {
		int top = baseY + listOffsetY;
		// Clipping keeps rows scrolled out of the list from drawing over the areas above and
		// below.
		g.setClipRect(baseX, top, panelWidth, listHeight);
		for (int i = 0; i < entries.size(); i++) {
			// Row i is rowHeight * i below the list top, moved up by the offset: row 3 at 30 high
			// with offset 40 is 50 below.
			int rowY = top + rowHeight * i - scrollBar.offset;
			g.setColor(i == selectedIndex ? 0xFFCC00 : 0xD8BA89);
			g.fillRect(baseX + 2, rowY + 1, panelWidth - 10, rowHeight - 2);
			((Entry) entries.get(i)).draw(g, baseX + 8, rowY + (rowHeight - 12) / 2);
		}
		Screen.resetClip(g);
		// The bar is drawn only when the rows are taller than the list.
		if (scrollBar.maxOffset > 0) {
			scrollBar.paint(g);
		}
	}
}
