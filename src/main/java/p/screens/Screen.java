package p.screens;

import p.data.Item;
import p.graphics.GraphicsWrapper;

/**
 * A panel of the given size listing the items of the item queue; its back button (id 13)
 * dismisses it.
 */
public class Screen {
	public byte step;
	public Layout window;
	public String detail;
	public int width, height, rowHeight = 60;
	public int selectedIndex;
	public Item selectedItem;
	public boolean dismissed;
	public Object detailPanel = "detail";
	/**
	 * Its id, 13, is the key handleEvent treats as back.
	 */
	public StepButton backButton = new StepButton(Strings.backLabel, 13, this);

	public Screen(byte step, Layout window, String detail, int width, int height) {
		this.step = step;
		this.window = window;
		this.detail = detail;
		this.width = width;
		this.height = height;
	}

	/**
	 * Only key 13 acts, and it only marks the panel dismissed; other keys and step are ignored.
	 */
	public void handleEvent(int key, int step) {
		if (key == 13) {
			dismissed = true;
		}
	}

	public void refresh() {
	}

	public void layoutItems() {
	}

	public void drawItem(GraphicsWrapper g, Item item, int x, int y, int width, int height) {
	}
}
