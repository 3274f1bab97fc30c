/*
 * Wraps a MIDP Graphics, held in the public graphics field, which must be set before any drawing
 * call. Most methods pass straight through. setClipRect and translate also record the clip and
 * offset on this instance, and drawRegionClipped reapplies that stored clip before each draw.
 * Either of those two calls makes this painter the active one, which the static save and restore
 * methods act on.
 */
package t.render;

import javax.microedition.lcdui.Graphics;

import t.Static;
import t.ui.ImageHolder;

public final class Painter {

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
	int x, int y, int w, int h, int transform, int dstX, int dstY,
	int anchor) {
		graphics.drawRegion(image.image,
							x, y, w, h, transform, dstX, dstY, anchor);
	}

	public final void drawRegionClipped(ImageHolder image,
	int srcX, int srcY, int width, int height, int dstX, int dstY) {
		// Restores the clip last stored by setClipRect before drawing, so an earlier clip change
		// does not cut this region; the offset it took off is added back, so the clip lands where
		// it was set.
		graphics.setClip(clipX + offsetX,
						 clipY + offsetY, clipWidth, clipHeight);
		// Transform 0 draws the region unrotated, and anchor 20 is TOP|LEFT, so dstX and dstY
		// place its top-left corner.
		graphics.drawRegion(image.image,
							srcX, srcY, width, height, 0, dstX, dstY, 20);
	}

	// Fills everything around the given rectangle (and a 100 pixel band above the top) with one color.
	public final void drawRotatedBox(int x,
									 int y, int width, int height, int color) {
		// Full width is columns times 24. After this strip above y, the next three calls cover the
		// area left of the box, below it, and right of it within its height.
		fillRectColored(0,
						0,
						(Level.current.columns * 24),
						y, color);
		fillRectColored(0,
						y, x,
						(Level.current.rows * 24) - y, color);
		fillRectColored(x,
						y + height,
						(Level.current.columns * 24) - x,
						(Level.current.rows * 24) - (y + height), color);
		fillRectColored(x
						+ width, y,
						(Level.current.columns * 24) - (x + width), height, color);
		fillRectColored(0,
						-100,
						(Level.current.columns * 24), 100, color);
	}

	public final void fillRectColored(int x,
									  int y, int width, int height, int color) {
		setColor(color);
		fillRect(x,
				 y, width, height);
	}

	public final void fillRect(int x,
							   int y, int width, int height) {
		graphics.fillRect(x,
						  y, width, height);
	}

	public final void fillRoundRect(int x,
									int y, int width, int height) {
		// Both corner arcs are 4 pixels wide and high.
		graphics.fillRoundRect(x,
							   y, width, height, 4, 4);
	}

	public final void setClipRect(int x,
								  int y, int width, int height) {
		active = this;
		originX = x;
		originY = y;
		// The clip is stored with the offset taken off. With an offset of (10, 5), setClipRect(30,
		// 20, w, h) keeps (20, 15), and drawRegionClipped adds the offset back to reach (30, 20).
		if (translated) {
			originX -= offsetX;
			originY -= offsetY;
		}
		clipX = originX;
		clipY = originY;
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
		active = this;
		// Only this call's values are kept, while Graphics.translate adds them to the origin
		// already in force.
		offsetX = x;
		offsetY = y;
		translated = true;
		// A zero shift clears translated, so setClipRect skips the subtraction.
		if (offsetX == 0
		&& offsetY == 0) {
			translated = false;
		}
		graphics.translate(x,
						   y);
	}

	/** The painter last clipped or translated, which the static save and restore calls act on. */
	private static Painter active;
	private static int savedClipX, savedClipY, savedClipWidth, savedClipHeight, savedX, savedY;

	/**
	 * This reads from active, so setClipRect or translate must have run on some painter first.
	 */
	public static void saveClip() {
		savedClipX = active.graphics.getClipX();
		savedClipY = active.graphics.getClipY();
		savedClipWidth = active.graphics.getClipWidth();
		savedClipHeight = active.graphics.getClipHeight();
	}

	public static void restoreClip() {
		active.graphics.setClip(savedClipX, savedClipY, savedClipWidth, savedClipHeight);
	}

	public static void saveTranslation() {
		savedX = active.graphics.getTranslateX();
		savedY = active.graphics.getTranslateY();
	}

	public static void restoreTranslation() {
		// This shifts by the difference. A saved origin of (0, 0) with the current origin at (10,
		// 5) gives translate(-10, -5).
		active.translate(savedX - active.graphics.getTranslateX(), savedY - active.graphics.getTranslateY());
	}

	/**
	 * These four methods do nothing.
	 */
	public static void prepare() {}

	public static void release() {}

	public static void flush() {}

	public static void sync() {}

	public Graphics graphics;
	private int offsetX, offsetY;
	private boolean translated = false;
	static {
		// Registers the class with Static, and cinitclone then sets state to 1; clears sets it
		// back to 0.
		Static.regClass(122);
		cinitclone();
	}
	private int originX, originY;
	private int clipHeight;
	private int clipWidth;
	private int clipY;
	private int clipX;
        public static int state;
        public static void cinitclone() {
  		state = 1;
	}
  	public static void clears() {
		state = 0;
	}
}
