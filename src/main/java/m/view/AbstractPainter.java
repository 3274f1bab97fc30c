package m.view;

import m.render.Painter;

/**
 * The base of the mode-driven painter: the mode and the selection; draws the frame and overlay.
 */
public class AbstractPainter {
	public int mode;
	public Selection selection;

	public static void drawFrame(Painter g, int x, int y) {
		g.setColor(0xFFFFFF);
		g.drawRect(x, y, 24, 24);
	}

	public static void drawOverlay(Painter g, int x, int y, boolean filled) {
		g.setColor(0xFFCC00);
		// The colour is set even when nothing is filled, so it carries into later drawing.
		if (filled) {
			g.fillRect(x + 2, y + 2, 4, 4);
		}
	}

	/** The slot selected and the item put there. */
	public static final class Selection {
		public int slot;
		public short itemId;
	}
}
