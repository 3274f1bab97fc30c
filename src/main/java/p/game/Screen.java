package p.game;

import p.engine.GameCanvas;
import p.graphics.GraphicsWrapper;
import p.scroll.Scroller;

/**
 * A screen of the canvas: its area, rows, scroller, selected row and buttons; the fire key presses
 * the default button.
 */
public class Screen {
	public String title;
	public byte kind;
	public int x, y, width, height, margin, spacing, rowHeight;
	public int selectedIndex;
	public Scroller scroller;
	public Button leftSoftButton, rightSoftButton, defaultButton;

	public Screen(String title, byte kind) {
		this.title = title;
		this.kind = kind;
	}

	public void handleAction(int id, int param) {
	}

	public void paint(GraphicsWrapper g) {
	}

	/**
	 * Fire is key 5. It is cleared before the press so one press acts once, but without a default
	 * button the key stays set.
	 */
	public void update() {
		if (GameCanvas.keyPressed[5] && defaultButton != null) {
			GameCanvas.clearKey(5);
			defaultButton.press();
		}
	}

	public void postUpdate() {
	}
}
