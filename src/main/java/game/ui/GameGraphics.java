package game.ui;

import javax.microedition.lcdui.Graphics;

import game.graphics.GameImage;

/**
 * Wraps the Graphics of the frame being painted; the last wrapper made is the current one, whose
 * clip and translation saveClip/saveTranslation keep and restoreClip/restoreTranslation put back.
 */
public final class GameGraphics {
	public Graphics graphics;
	private static GameGraphics current;
	/**
	 * There is a single saved slot, so a second save overwrites the first; saves do not nest.
	 */
	private static int clipX, clipY, clipWidth, clipHeight, translateX, translateY;

	public GameGraphics(Graphics graphics) {
		this.graphics = graphics;
		// Each new wrapper becomes current, so the static save and restore act on the latest
		// frame's Graphics.
		current = this;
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

	public final void translate(int x, int y) {
		graphics.translate(x, y);
	}

	public final void drawImage(GameImage image, int x, int y, int anchor) {
		// A missing or unloaded image is skipped, not drawn.
		if (image != null && image.image != null) {
			graphics.drawImage(image.image, x, y, anchor);
		}
	}

	public final void drawRegion(GameImage image, int xSrc, int ySrc, int width, int height, int transform, int x,
			int y, int anchor) {
		if (image != null && image.image != null) {
			graphics.drawRegion(image.image, xSrc, ySrc, width, height, transform, x, y, anchor);
		}
	}

	public static void saveClip() {
		Graphics g = current.graphics;
		clipX = g.getClipX();
		clipY = g.getClipY();
		clipWidth = g.getClipWidth();
		clipHeight = g.getClipHeight();
	}

	public static void restoreClip() {
		current.graphics.setClip(clipX, clipY, clipWidth, clipHeight);
	}

	public static void saveTranslation() {
		translateX = current.graphics.getTranslateX();
		translateY = current.graphics.getTranslateY();
	}

	public static void restoreTranslation() {
		Graphics g = current.graphics;
		// translate is relative, so the difference is applied: at 10 with 4 saved, it translates
		// by -6.
		g.translate(translateX - g.getTranslateX(), translateY - g.getTranslateY());
	}
}
