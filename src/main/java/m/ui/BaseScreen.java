package m.ui;

import m.render.Painter;

/**
 * A list window of priced items: rows of rowHeight drawn by drawLabel.
 */
public class BaseScreen extends BaseView {
	public StepItem selectedItem;
	public int selectedSlot;
	public int rowHeight = 40;

	public BaseScreen(byte style, Menu menu, String title, int width, int height) {
		super(style, menu, title, width, height);
	}

	/** FIRE opens the list's menu. */
	public final void render() {
		// Only lays out the list; subclasses give layout its work.
		layout();
	}

	/** A tap on a row opens that item's menu. */
	public final void update() {
		// Keeps selectedSlot in step with the row the tap selected before refreshing.
		selectedSlot = selectedIndex;
		refresh();
	}

	public void layout() {
	}

	public void drawLabel(Painter g, StepItem item, int x, int y, int width, int height) {
	}

	public final void paintRow(Painter g, int index, int x, int y) {
		// Every entry of Selection must be a StepItem, or the cast fails.
		drawLabel(g, (StepItem) Selection.get(index), x, y, width, rowHeight);
	}

	public final void paint(Painter g) {
		// Copies Selection into items on every paint, so the base view always draws the current
		// rows.
		items.clear();
		for (int i = 0; i < Selection.size(); i++) {
			items.add(Selection.get(i));
		}
		selectedSlot = selectedIndex;
		super.paint(g);
	}
}
