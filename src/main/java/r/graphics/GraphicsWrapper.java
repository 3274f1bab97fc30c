/*
 * Wraps a MIDP Graphics and forwards drawing calls to it, while keeping its own record of the clip
 * and translation so both can be saved and put back. setClip stores the clip relative to the
 * untranslated origin, using the offsets last given to translate. restoreClip adds the current
 * translation back, so a saved clip lands on the same screen area after the translation changes.
 * saveTranslate and restoreTranslate pair the same way for the translation.
 */
package r.graphics;

import javax.microedition.lcdui.Graphics;

import r.Static;

public final class GraphicsWrapper {

	public Graphics graphics;

	static {
		// cinitclone sets ready to 1 here, during class initialisation.
		Static.regClass(122);
		cinitclone();
	}

	public final void drawImage(SizedImage image, int x, int y, int anchor) {
		graphics.drawImage(image.image, x, y, anchor);
	}

	public final void drawLine(int x1, int y1, int x2, int y2) {
		graphics.drawLine(x1, y1, x2, y2);
	}

	public final void drawRect(int x, int y, int width, int height) {
		graphics.drawRect(x, y, width, height);
	}

	public final void drawRegion(SizedImage image, int xSrc, int ySrc, int width, int height, int transform, int xDest, int yDest, int anchor) {
		graphics.drawRegion(image.image, xSrc, ySrc, width, height, transform, xDest, yDest, anchor);
	}

	public final void drawRegion(SizedImage image, int xSrc, int ySrc, int width, int height, int xDest, int yDest) {
		// restore the last clip, stored relative to the untranslated origin
		graphics.setClip(clipX, clipY, clipW, clipH);
		// Transform 0 draws the region untransformed, and anchor 20 is TOP|LEFT, so xDest, yDest
		// is the region's top-left corner.
		graphics.drawRegion(image.image, xSrc, ySrc, width, height, 0, xDest, yDest, 20);
	}

	public final void fillRect(int x, int y, int width, int height) {
		graphics.fillRect(x, y, width, height);
	}

	public final void fillRoundRect(int x, int y, int width, int height) {
		// Corner arcs are fixed at 4 by 4.
		graphics.fillRoundRect(x, y, width, height, 4, 4);
	}

	private int rawX, rawY;
	private int clipX, clipY, clipW, clipH;

	public final void setClip(int x, int y, int width, int height) {
		rawX = x;
		rawY = y;
		// For example, after translate(10, 5), setClip(30, 20, w, h) records clipX 20 and clipY
		// 15, while the device gets 30, 20 in translated coordinates.
		if (translated) {
			rawX -= translateX;
			rawY -= translateY;
		}
		clipX = rawX;
		clipY = rawY;
		clipW = width;
		clipH = height;
		graphics.setClip(x, y, width, height);
	}

	public final void setColor(int color) {
		graphics.setColor(color);
	}

	private boolean translated=false;
	private int translateX, translateY;

	public final void translate(int x, int y) {
		// Records only this call's offsets, while Graphics.translate adds to its existing
		// translation.
		translateX = x;
		translateY = y;
		translated = true;
		// Zero offsets clear the flag, so the clip arithmetic skips the adjustment.
		if (translateX == 0 && translateY == 0) translated = false;
		graphics.translate(x, y);
	}

	public static void noop() {}

	private int savedX, savedY, savedW, savedH, savedTranslateX, savedTranslateY;

	public final void saveClip() {
		savedX = clipX;
		savedY = clipY;
		savedW = clipW;
		savedH = clipH;
	}

	/** Sets the saved clip again, where it was relative to the untranslated origin. */
	public final void restoreClip() {
		// setClip subtracts the same translation again, so the stored clip ends up equal to the
		// saved one.
		setClip(savedX + (translated ? translateX : 0), savedY + (translated ? translateY : 0), savedW, savedH);
	}

	public final void saveTranslate() {
		savedTranslateX = translated ? translateX : 0;
		savedTranslateY = translated ? translateY : 0;
	}

	/** Undoes the translation made since saveTranslate. */
	public final void restoreTranslate() {
		// Graphics.translate is relative, so the difference from the device's actual translation
		// is applied; with saved 0 and actual 12 it translates by -12.
		graphics.translate(savedTranslateX - graphics.getTranslateX(), savedTranslateY - graphics.getTranslateY());
		translateX = savedTranslateX;
		translateY = savedTranslateY;
		translated = translateX != 0 || translateY != 0;
	}

	/** Fills everything around the given rectangle with the given color. */
	public final void fillBorder(int x, int y, int width, int height, int color) {
		// The band above y, across the full width of World.current.width * 24.
		fillColoredRect(0,
				0,
				World.current.width * 24,
				y,
				color);
		// The strip left of x, from y down to the bottom edge.
		fillColoredRect(0,
				y,
				x,
				World.current.height * 24 - y,
				color);
		// The area below the rectangle, from x to the right edge.
		fillColoredRect(x,
				y + height,
				World.current.width * 24 - x,
				World.current.height * 24 - (y + height),
				color);
		// The strip right of the rectangle, only as tall as the rectangle.
		fillColoredRect(x + width,
				y,
				World.current.width * 24 - (x + width),
				height,
				color);
		// A further 100-pixel band above the origin, at negative y.
		fillColoredRect(0,
				-100,
				World.current.width * 24,
				100,
				color);
	}

	public final void fillColoredRect(int x, int y, int width, int height, int color) {
		setColor(color);
		fillRect(x, y, width, height);
	}

	public static void noopFill() {}

	public static void noopRect() {}

	public static void noopRound() {}

	public static void cinitclone() {
		// ready is 1 after class initialisation and 0 after clears.
		ready = 1;
	}

	public static void clears() {
		ready = 0;
	}

	public static int ready;
}
