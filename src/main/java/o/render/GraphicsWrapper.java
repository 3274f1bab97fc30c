/*
 * Wraps an MIDP Graphics held in the public field g, forwarding drawing calls and remembering the
 * last clip and translation set through this wrapper. The seven-argument drawRegion reuses the
 * clip stored by setClip, and drawFrame paints the level area around a rectangle in one colour.
 */
package o.render;

import o.graphics.ImageHolder;
import javax.microedition.lcdui.Graphics;
import o.Static;

public final class GraphicsWrapper
{
	public static void noOp() {}
	public static void doNothing() {}
	public static void skip() {}
	public static void idle() {}
	
    private int clipX;
    private int clipY;
    public Graphics g;
    private int clipWidth;
    private int clipHeight;
    private int originX;
    private int originY;
	/**
	 * True only while the latest translate call had a nonzero offset.
	 */
	private boolean translated = false;
    private int translateX;
    private int translateY;

	static
	{
		// Registers the class under number 122, then sets initFlag to 1; clears() sets it back to
		// 0.
		Static.regClass(122);
		cinitclone();
	}
	public static int initFlag;
	public static void clears() { initFlag = 0; }
	public static void cinitclone() { initFlag = 1; }

	public final void drawImage(ImageHolder img, int x, int y, int anchor)
	{
		this.g.drawImage(img.image, x, y, anchor);
	}

	public final void drawLine(int x1, int y1, int x2, int y2)
	{
		this.g.drawLine(x1, y1, x2, y2);
	}

	public final void drawRect(int x, int y, int w, int h)
	{
		this.g.drawRect(x, y, w, h);
	}

	public final void drawRegion(ImageHolder src, int xSrc, int ySrc, int width, int height, int transform, int xDest, int yDest, int anchor)
	{
		g.drawRegion(src.image, xSrc, ySrc, width, height, transform, xDest, yDest, anchor);
	}

	public final void drawRegion(ImageHolder src, int xSrc, int ySrc, int width, int height, int xDest, int yDest)
	{
		// Restores the rectangle stored by the last setClip, replacing any clip set directly on g
		// since then.
		g.setClip(clipX, clipY, clipWidth, clipHeight);
		// Transform 0 with a top-left anchor draws the region unrotated, with its corner at xDest,
		// yDest.
		g.drawRegion(src.image, xSrc, ySrc, width, height, 0, xDest, yDest, Graphics.TOP | Graphics.LEFT);
	}

	public final void fillRect(int x, int y, int w, int h)
	{
		g.fillRect(x, y, w, h);
	}

	public final void fillRoundRect(int x, int y, int w, int h)
	{
		// Arc width and height are both 4 pixels.
		g.fillRoundRect(x, y, w, h, 4, 4);
	}

	public final void setClip(int x, int y, int w, int h)
	{
		originX = x;
		originY = y;

		// The stored origin has the latest translation subtracted: after translate(10, 5),
		// setClip(30, 20, w, h) stores clipX 20 and clipY 15, while g still receives 30, 20.
		if(translated)
		{
			originX -= translateX;
			originY -= translateY;
		}

		clipX = originX;
		clipY = originY;

		clipWidth = w;
		clipHeight = h;

		g.setClip(x, y, w, h);
    }

	public final void setColor(int color)
	{
		g.setColor(color);
	}

	public final void translate(int x, int y)
	{
		// Keeps only this call's offsets, not a running sum, while g.translate adds to the
		// translation g already has.
		translateX = x;
		translateY = y;
		translated = true;

		if(translateX == 0 && translateY == 0)
		{
			translated = false;
		}

		g.translate(x, y);
	}

	// Fills everything outside the given rectangle, plus a strip above the top edge.
    public final void drawFrame(int x, int y, int width, int height, int color)
    {
		// Level width in tiles times 24 gives pixels, so 20 tiles span 480; this strip covers
		// everything above y.
		fillColorRect(0, 0, Level.current.tilesWide * 24, y, color);
		fillColorRect(0, y, x, Level.current.tilesHigh * 24 - y, color);
		fillColorRect(x, y + height, Level.current.tilesWide * 24 - x, Level.current.tilesHigh * 24 - (y + height), color);
		// The right strip spans only the rectangle's height, because the top and bottom strips
		// already cover the rest.
		fillColorRect(x + width, y, Level.current.tilesWide * 24 - (x + width), height, color);
		fillColorRect(0, -100, Level.current.tilesWide * 24, 100, color);
   	}

	public final void fillColorRect(int x, int y, int w, int h, int color)
	{
		setColor(color);
		// Leaves g's colour set to color afterwards.
		fillRect(x, y, w, h);
	}
}
