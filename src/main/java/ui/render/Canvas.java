package ui.render;

import java.util.Vector;

/**
 * The surface the card painters draw on: it keeps each call, in order, as text such as
 * "fillRect 0,0,60,48 #d8ba89".
 */
public final class Canvas {
	public final Vector calls = new Vector();
	private int color;

	public final void setColor(int rgb) {
		color = rgb & 0xFFFFFF;
	}

	public final void fillRect(int x, int y, int width, int height) {
		add("fillRect", x, y, width, height);
	}

	public final void drawRect(int x, int y, int width, int height) {
		add("drawRect", x, y, width, height);
	}

	/** Text or an image by name, placed at (x, y) with an anchor. */
	public final void drawString(String text, int x, int y, int anchor) {
		calls.addElement("drawString " + text + " " + x + "," + y + "," + anchor);
	}

	private void add(String call, int x, int y, int width, int height) {
		calls.addElement(call + " " + x + "," + y + "," + width + "," + height + " #" + Integer.toHexString(color));
	}
}
