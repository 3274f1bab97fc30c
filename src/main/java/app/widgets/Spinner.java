package app.widgets;

import app.game.FrameImage;
import app.ui.GameGraphics;

/**
 * The shared spinner drawn where an image is not there yet: a dot turning through its frames.
 */
public final class Spinner {
	public static final Spinner instance = new Spinner();
	public final int frameCount = 8;

	public final void drawFrame(int frame, int x, int y, int transform, int anchor, GameGraphics g) {
		g.setColor(0xFFFFFF);
		// Eight offsets around the centre, clockwise from the top; dx and dy pair by index.
		int[] dx = { 0, 4, 6, 4, 0, -4, -6, -4 };
		int[] dy = { -6, -4, 0, 4, 6, 4, 0, -4 };
		// The frame wraps every 8, so frame 9 draws like frame 1; the dot is 3 by 3, centred on
		// its offset.
		g.fillRect(x + dx[frame % frameCount] - 1, y + dy[frame % frameCount] - 1, 3, 3);
	}

	/** Draws the first frame of an overlay image, or nothing without one. */
	public final void invoke(FrameImage overlay, int x, int y, int transform, int anchor, GameGraphics g) {
		if (overlay != null) {
			// Only the top-left frame of the overlay's image is drawn.
			g.drawRegion(overlay.image, 0, 0, overlay.frameWidth, overlay.frameHeight, transform, x, y, anchor);
		}
	}
}
