package t.game;

import t.render.Painter;

/**
 * A dialog screen: a frame of width by height at x, y with buttons that send commands to it.
 */
public abstract class Base extends Screen {
	public int x, y, width, height, rowHeight;
	/** The buttons that receive the pointer. */
	public ObjectList registered;

	public Base(byte kind) {
	}

	/** Takes the buttons and lays them out side by side along the bottom of the frame. */
	public final void registerButtons(int group, ObjectList buttons) {
		registered = buttons;
		for (int i = 0; i < buttons.size(); i++) {
			Button button = (Button) buttons.get(i);
			// Centres button i in the i-th of n equal columns: frame width 180 and 3 buttons of 60
			// put them at x + 0, 60, 120.
			button.x = x + (width * (2 * i + 1) / buttons.size() - button.width) / 2;
			// Every button sits on one row, 4 pixels above the frame's bottom.
			button.y = y + height - Button.defaultHeight - 4;
		}
	}

	/** Called when a button is pressed. */
	public void onCommand(int command, int param) {
	}

	public final void drawFrame(Painter g, int x, int y, int width, int height, int style) {
		g.setColor(0xD8BA89);
		g.fillRect(x, y, width, height);
		g.setColor(0xAF9169);
		// width - 1 and height - 1 keep the outline inside the filled area.
		g.drawRect(x, y, width - 1, height - 1);
	}

	/** Presses the button under a click. */
	public final void afterInput() {
		if (Gui.clicked && registered != null) {
			for (int i = 0; i < registered.size(); i++) {
				Button button = (Button) registered.get(i);
				if (Gui.mouseIn(button.x, button.y, button.width, Button.defaultHeight)) {
					// The click is consumed, so later checks of Gui.clicked this frame ignore it.
					Gui.clicked = false;
					button.press();
				}
			}
		}
	}

	public void reset() {
	}
}
