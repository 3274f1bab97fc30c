package app.widgets;

import javax.microedition.lcdui.Image;

import app.ui.GameGraphics;

/**
 * A widget on a screen: its kind, owner, place, size and label; as a sprite it has a resource id,
 * range, type and flags.
 */
public class Widget {
	public int kind;
	public Object owner;
	public int x, y, width;
	public String label;
	public short resourceId, rangeStart, rangeEnd;
	public byte type;
	public int flags;
	public Image image;

	public Widget() {
	}

	public Widget(int kind, int value, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}

	public final void place(int x, int y, int width, String label) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.label = label;
	}

	public void draw(GameGraphics g, int x, int y) {
		if (image != null) {
			g.drawImage(image, x, y, 3);
		}
	}

	public final void draw(GameGraphics g) {
		draw(g, x, y);
	}

	public final void drawAt(GameGraphics g, int x, int y) {
		draw(g, x, y);
	}
}
