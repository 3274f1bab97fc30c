/*
 * Wraps a MIDP Graphics object, passing draw calls straight through while recording the last clip
 * rectangle and translation offset. setClip stores the clip shifted back by any active
 * translation, so translate must come before setClip for that shift to apply. The seven-argument
 * drawRegion reapplies the stored clip before drawing. fillBorder paints everything around an
 * inner rectangle within a frame sized from the current tile map.
 */
package k.render;

import javax.microedition.lcdui.Graphics;

import k.Static;
import k.graphics.ImageHolder;

public final class GraphicsWrapper {

	// <editor-fold defaultstate="collapsed" desc="System Methods">
	static {
		Static.regClass(122);
		cinitclone();
	}
	// </editor-fold>

	// graphics drawing object
	public Graphics graphics;

	/**
	 * Clip as last given to setClip, minus the active translation when one is set.
	 */
	private int clipX, clipY, clipWidth, clipHeight;

	private int rawClipX, rawClipY;

	/**
	 * True only while the last translate call used a nonzero offset.
	 */
	private boolean translated = false;

	private int translateX, translateY;

	public final void drawImage(ImageHolder image,
			int x, int y, int anchor) {
		graphics.drawImage(image.image,
				x, y, anchor);
	}

	public final void drawLine(int x1,
			int y1, int x2, int y2) {
		graphics.drawLine(x1,
				y1, x2, y2);
	}

	public final void drawRect(int x,
			int y, int width, int height) {
		graphics.drawRect(x,
				y, width, height);
	}

	public final void drawRegion(ImageHolder image,
			int xSrc, int ySrc, int width, int height, int transform, int x, int y, int anchor) {
		graphics.drawRegion(image.image,
				xSrc, ySrc, width, height, transform, x, y, anchor);
	}

	public final void drawRegion(ImageHolder image,
			int xSrc, int ySrc, int width, int height, int x, int y) {
		// Reapplies the stored clip; transform 0 is TRANS_NONE and anchor 20 is TOP | LEFT.
		graphics.setClip(clipX,
				clipY, clipWidth, clipHeight);
		graphics.drawRegion(image.image,
				xSrc, ySrc, width, height, 0, x, y, 20);
	}

	public final void fillRect(int x,
			int y, int width, int height) {
		graphics.fillRect(x,
				y, width, height);
	}

	public final void fillRoundRect(int x,
			int y, int width, int height) {
		// Arc width and height are both fixed at 4 pixels.
		graphics.fillRoundRect(x,
				y, width, height, 4, 4);
	}

	public final void setClip(int x,
			int y, int width, int height) {
		rawClipX = x;
		rawClipY = y;
		// Example: translate(10, 5), then setClip(30, 20, w, h), stores clipX 20 and clipY 15.
		if (translated) {
			rawClipX -= translateX;
			rawClipY -= translateY;
		}
		clipX = rawClipX;
		clipY = rawClipY;
		clipWidth = width;
		clipHeight = height;
		graphics.setClip(x,
				y, width, height);
	}

	public final void setColor(int color) {
		graphics.setColor(color);
	}

	public final void translate(int x,
			int y) {
		translateX = x;
		translateY = y;
		translated = true;
		// A (0, 0) offset clears the flag, so later clips are stored unshifted.
		if (translateX
				== 0
				&& translateY
				== 0) {
			translated = false;
		}
		graphics.translate(x,
				y);
	}

	public static void noOpDraw() {
	}

	// fills everything around the inner rectangle, using 24-pixel tiles for the full size
	public final void fillBorder(int left, int top, int innerWidth, int innerHeight, int color) {
		// With 10 columns the frame is 240 pixels wide; this is the strip above the inner area.
		fillRectColor(0,
				0,
				TileMaps.current.columns
				* 24,
				top,
				color);
		fillRectColor(0,
				top, left,
				TileMaps.current.rows
				* 24 - top,
				color);
		fillRectColor(left,
				top + innerHeight,
				TileMaps.current.columns
				* 24 - left,
				TileMaps.current.rows
				* 24 - (top + innerHeight),
				color);
		fillRectColor(left + innerWidth,
				top,
				TileMaps.current.columns
				* 24 - (left + innerWidth),
				innerHeight,
				color);
		// Extra 100-pixel band above y = 0.
		fillRectColor(0,
				-100,
				TileMaps.current.columns
				* 24,
				100,
				color);
	}

	public final void fillRectColor(int x,
			int y, int width, int height, int color) {
		setColor(color);
		fillRect(x,
				y, width, height);
	}

	public static void noOpRect() {
	}

	public static void noOpFill() {
	}

	public static void noOpRound() {
	}

	public static int initialized;

	public static void cinitclone() {
		// Set by the static initializer and reset to 0 by clears.
		initialized = 1;
	}

	public static void clears() {
		initialized = 0;
	}
}
