package p.ui;

import p.graphics.GraphicsWrapper;

/**
 * An overlay: open() shows the shared one; draw sets its colour for the card drawn next.
 */
public final class Overlay {
	public static boolean opened;
	public int color = 0x000000;

	public static void open() {
		opened = true;
	}

	public final void draw(GraphicsWrapper g) {
		g.setColor(color);
	}
}
