package r.ui;

import r.common.ItemList;
import r.graphics.GraphicsWrapper;

/**
 * A menu drawn over its parent screen, with a row of buttons; the buttons report to onAction.
 */
public abstract class BaseMenu {
	public byte step;
	public int menuX;
	public int menuY;
	public int menuWidth;
	public int menuHeight;
	public int rowHeight;
	public BaseMenu parent;

	public BaseMenu(byte step) {
		this.step = step;
	}

	public abstract void onAction(int id, int value);

	public abstract void onPaint(GraphicsWrapper g);

	public abstract void handleInput();

	public void onUpdate() {
	}

	public void onShow() {
	}

	/** Lays the buttons out side by side along the bottom of the menu, the first one selected. */
	public final void setButtons(int selected, ItemList buttons) {
		// The menu width is split into buttons + 1 parts, so 3 buttons in 200 pixels sit at menuX
		// + 50, + 100 and + 150.
		int width = menuWidth / (buttons.size() + 1);
		for (int i = 0; i < buttons.size(); i++) {
			Button button = (Button) buttons.get(i);
			button.x = menuX + width * (i + 1);
			button.y = menuY + menuHeight - Button.height;
			// Every other button is deselected, so a selected index outside the list selects none.
			button.selected = i == selected;
		}
	}

	/** Forgets a key that no menu handles (4: any other key). */
	public final void finishInput() {
		r.engine.GameCanvas.resetKey(4);
	}

	/** The menu's frame: a dark box with a light border. */
	public static void drawFrame(GraphicsWrapper g, int x, int y, int width, int height, int style) {
		g.setColor(0x1F3A5F);
		g.fillRect(x, y, width, height);
		g.setColor(0xE0C080);
		// Using width - 1 and height - 1 keeps the one-pixel border inside the filled box.
		g.drawRect(x, y, width - 1, height - 1);
	}
}
