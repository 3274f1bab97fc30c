package n.graphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws on the canvas's Graphics for the game's pieces.
 */
public final class Painter {
	/**
	 * The caller sets this before each use; every method draws on it.
	 */
	public Graphics graphics;

	public final void setColor(int color) {
		graphics.setColor(color);
	}

	public final void fillRect(int x, int y, int width, int height) {
		graphics.fillRect(x, y, width, height);
	}

	public final void fillOval(int x, int y, int width, int height) {
		// An arc from 0 to 360 degrees fills the whole oval inside the given box.
		graphics.fillArc(x, y, width, height, 0, 360);
	}

	public final void drawImage(Image image, int x, int y, int anchor) {
		graphics.drawImage(image, x, y, anchor);
	}

	public final void drawRegion(Image image, int xSrc, int ySrc, int width, int height, int transform, int x, int y,
			int anchor) {
		graphics.drawRegion(image, xSrc, ySrc, width, height, transform, x, y, anchor);
	}
}
