package m.ui;

import m.common.ObjectList;
import m.render.Painter;

/**
 * A panel that opens by widening from the centre: a frame, rows chosen with the keys, buttons at
 * the bottom and a message line.
 */
public class BasePanel {
	public static SpriteSheet optionSprites;
	public Fonts font = Fonts.regular;
	public ObjectList buttons;
	public Button backButton;
	public int x, y, width, height, targetWidth, currentWidth, rowHeight, padding;
	public int selectedRow, focusIndex;
	public boolean closing, closed;
	public String message;

	public void onAction(int id, int value) {
	}

	public void init() {
	}

	public void update() {
	}

	public void paint(Painter g) {
	}

	/** Clears the panel's state before init lays it out. */
	public final void prepare() {
		// Both flags are reset so a reused panel opens again instead of closing at once.
		closing = closed = false;
		selectedRow = focusIndex = 0;
		message = null;
	}

	/** Places the buttons along the bottom edge. */
	public final void configure(int offset, boolean vertical) {
		for (int i = 0; buttons != null && i < buttons.size(); i++) {
			Button button = (Button) buttons.get(i);
			// Every button gets the same spot, centred on a 40x20 box that matches the hit box in
			// updateButtons.
			button.x = x + width / 2 - 20;
			button.y = y + height + offset - 20;
		}
	}

	public final void drawFrame(Painter g, int x, int y, int width, int height, int style) {
		m.game.Gfx.drawPanel(g, x, y, width, height, style);
	}

	/** Draws the message line under the rows. */
	public final void drawDecorations(Painter g) {
		if (message != null) {
			g.setColor(0xFFFFFF);
			font.drawString(g, message, x + width / 2, y + height - 40, 2);
		}
	}

	/** Widens the frame toward its full width. */
	public final void beginUpdate() {
		if (currentWidth < targetWidth) {
			// Widens by 31 pixels a frame, capped at the target: from 0 to 200 it goes 31, 62, …,
			// 186, 200 over seven frames.
			currentWidth = Math.min(targetWidth, currentWidth + 31);
		}
	}

	public final void close() {
		closed = true;
	}

	/** A tap on a button presses it. */
	public final void updateButtons() {
		for (int i = 0; buttons != null && i < buttons.size(); i++) {
			Button button = (Button) buttons.get(i);
			if (Input.tapped && Input.isPointerIn(button.x, button.y, 40, 20)) {
				// The tap is consumed by the first button it hits, so one tap presses at most one
				// button.
				Input.tapped = false;
				button.press();
			}
		}
	}

	/** The soft key (key 4, back) presses the back button. */
	public final void handleButtonKeys() {
		if (Input.keys[4] && backButton != null) {
			// The key is released before the press so a held key does not press again on the next
			// frame.
			Input.releaseKey(4);
			backButton.press();
		}
	}

	public void handlePointer() {
		Input.pressed = false;
	}

	/** Shows the message line; it goes away two seconds after the last one. */
	public final void showMessage(String text) {
		message = text;
		// Each call restarts the two-second timer, which then clears only this panel's message.
		m.timing.TimerCallback.after(this, 2000);
	}
}
