package t.ui;

import t.game.BitmapFont;
import t.render.Painter;

/**
 * Draws the loading animation and texts of the cells.
 */
public final class Printer {
	public static final Printer loading = new Printer(8);
	public final int frameCount;

	private Printer(int frameCount) {
		this.frameCount = frameCount;
	}

	/** Draws frame of the spinner: a dot that goes round the cell centre. */
	public final void drawFrame(int frame, int x, int y, int transform, int anchor, Painter canvas) {
		// Eight offsets, one per frame, go round clockwise from the top, 6 pixels out. frame must
		// be 0 to 7.
		int[] dx = { 0, 4, 6, 4, 0, -4, -6, -4 }, dy = { -6, -4, 0, 4, 6, 4, 0, -4 };
		canvas.setColor(0xFFFFFF);
		// The 3 by 3 dot is shifted by 1 so the offset marks its centre: frame 0 in a 30 cell
		// fills x+14..x+16, y+8..y+10.
		canvas.fillRect(x + Cell.size / 2 + dx[frame] - 1, y + Cell.size / 2 + dy[frame] - 1, 3, 3);
	}

	public static void drawText(Painter canvas, String text, int x, int y, int anchor, int color, int style) {
		canvas.setColor(0xFFFFFF);
		BitmapFont.regular.drawString(canvas, text, x, y, anchor);
	}
}
