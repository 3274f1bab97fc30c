package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The graphics wrapper the screens and widgets draw through: colour, fills, images and regions on
 * the canvas's Graphics.
 */
public final class GameGraphics {
	/** The wrapper drawn through last. */
	public static GameGraphics current;
	public Graphics graphics;

	public GameGraphics() {
		// Each new wrapper becomes current, and the static helpers act on the latest one made.
		current = this;
	}

	/** Ends clipping: the whole screen again. */
	public static void clear() {
		// Uses Display's size rather than the canvas's; graphics must be set first, as paint does.
		current.graphics.setClip(0, 0, app.loading.Display.width, app.loading.Display.height);
	}

	/** Undoes any translation. */
	public static void reset() {
		// Translating by minus the current translation brings the origin back to 0,0.
		current.graphics.translate(-current.graphics.getTranslateX(), -current.graphics.getTranslateY());
	}

	public final void setColor(int color) {
		graphics.setColor(color);
	}

	public final void fillRect(int x, int y, int width, int height) {
		graphics.fillRect(x, y, width, height);
	}

	public final void drawRect(int x, int y, int width, int height) {
		graphics.drawRect(x, y, width, height);
	}

	public final void setClip(int x, int y, int width, int height) {
		graphics.setClip(x, y, width, height);
	}

	public final void drawImage(Image image, int x, int y, int anchor) {
		graphics.drawImage(image, x, y, anchor);
	}

	public final void drawRegion(Image image, int sx, int sy, int width, int height, int transform, int x, int y, int anchor) {
		graphics.drawRegion(image, sx, sy, width, height, transform, x, y, anchor);
	}
}
