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

	public void drawLabel(Painter g, StepItem item, int x, int y, int width, int height) {
	}

	public final void paintRow(Painter g, int index, int x, int y) {
		drawLabel(g, (StepItem) Selection.get(index), x, y, width, rowHeight);
	}

	public final void paint(Painter g) {
		items.clear();
		for (int i = 0; i < Selection.size(); i++) {
			items.add(Selection.get(i));
		}
		selectedIndex = selectedSlot;
		super.paint(g);
	}
}
