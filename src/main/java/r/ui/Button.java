package r.ui;

import r.graphics.GraphicsWrapper;

/**
 * A button of a menu, centred on (x, y); pressing it reports its id to the menu.
 */
public final class Button {
	public static int height = 24;

	public String label;
	public int id;
	public int x;
	public int y;
	public boolean selected;
	private final BaseMenu menu;

	public Button(String label, int id, BaseMenu menu) {
		this.label = label;
		this.id = id;
		this.menu = menu;
	}

	public final void press() {
		// The value reported is always 0, so the menu tells its buttons apart by id alone.
		menu.onAction(id, 0);
	}

	public final void resetState() {
		selected = false;
	}

	public final void paint(GraphicsWrapper g, int x, int y) {
		// The button is 10 pixels wider than its label, 5 on each side.
		int width = GameFont.normal.stringWidth(label) + 10;
		g.setColor(selected ? 0xF3B74E : 0x8A6A3A);
		g.fillRoundRect(x - width / 2, y - height / 2, width, height);
		g.setColor(0xFFFFFF);
		// The text's top sits half a font height above y, which centres it vertically on y.
		GameFont.normal.drawString(g, label, x, y - GameFont.normal.height / 2, 2);
	}
}
