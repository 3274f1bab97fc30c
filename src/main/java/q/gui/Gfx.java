package q.gui;

import javax.microedition.lcdui.Graphics;

/**
 * The drawing surface of the screens: wraps an MIDP Graphics; the last one made can have its
 * origin and clip saved and restored.
 */
public final class Gfx {
	private static Gfx current;
	private static int originX, originY, clipX, clipY, clipW, clipH;

	public Graphics graphics;

	public Gfx() {
		current = this;
	}

	public final void setColor(int color) {
		graphics.setColor(color);
	}

	public final void fillRect(int x, int y, int w, int h) {
		graphics.fillRect(x, y, w, h);
	}

	public final void setClip(int x, int y, int w, int h) {
		graphics.setClip(x, y, w, h);
	}

	public final void translate(int x, int y) {
		graphics.translate(x, y);
	}

	public static void saveOrigin() {
		originX = current.graphics.getTranslateX();
		originY = current.graphics.getTranslateY();
	}

	public static void restoreOrigin() {
		current.graphics.translate(originX - current.graphics.getTranslateX(), originY - current.graphics.getTranslateY());
	}

	public static void saveClip() {
		clipX = current.graphics.getClipX();
		clipY = current.graphics.getClipY();
		clipW = current.graphics.getClipWidth();
		clipH = current.graphics.getClipHeight();
	}

	public static void restoreClip() {
		current.graphics.setClip(clipX, clipY, clipW, clipH);
	}
}
