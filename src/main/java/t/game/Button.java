package t.game;

import t.render.Painter;

/**
 * A labelled button that sends its command to its owner when pressed.
 */
public final class Button {
	public static int defaultHeight = 20;
	public final String label;
	public final int command;
	private final Base owner;
	public int x, y, width = 60;
	public boolean focused;

	public Button(String label, int command, Base owner) {
		this.label = label;
		this.command = command;
		this.owner = owner;
	}

	public final void press() {
		// The param is always 0.
		owner.onCommand(command, 0);
	}

	/**
	 * Draws at the given x, y, which may differ from the fields used for hit tests.
	 */
	public final void paint(Painter g, int x, int y) {
		g.setColor(focused ? 0xFFCC00 : 0xAF9169);
		// All buttons share defaultHeight; only the width is per button.
		g.fillRoundRect(x, y, width, defaultHeight);
		g.setColor(0x3B2411);
		BitmapFont.regular.drawString(g, label, x + width / 2, y + 4, 2);
	}

	public final void reset() {
		focused = false;
	}
}
