package p.ui;

import p.graphics.GraphicsWrapper;

/**
 * A widget: its text, step, offsets and flags, its place, the selected row and item, and a child
 * widget that follows it. dispatch() keeps the last event it was given; no widget is set active.
 */
public class Widget {
	public static Widget active;
	public static byte lastDispatch = -1;
	public String text;
	public byte step, flags;
	public short offsetX, offsetY;
	public int x, selectedIndex = -1, resets;
	public Item selectedItem;
	public Widget child;

	public void draw(GraphicsWrapper g, int x, int y, int state) {
		draw(g, x, y);
	}

	public void draw(GraphicsWrapper g, int x, int y) {
	}

	public final void drawFrame(GraphicsWrapper g, int x, int y) {
		g.setColor(0x6B4A2B);
		g.drawRect(x, y, 160, 40);
	}

	public final Item getSelected() {
		return selectedItem;
	}

	public void update() {
	}

	public final void reset() {
		resets++;
	}

	public void onSelectionChanged() {
	}

	public static boolean isActive() {
		return active != null;
	}

	public static void dispatch(byte event) {
		lastDispatch = event;
	}
}
