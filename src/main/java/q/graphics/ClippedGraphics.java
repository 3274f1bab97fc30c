package q.graphics;

import javax.microedition.lcdui.Graphics;

import q.Static;
import q.game.GameScreen;

/**
 * Wraps a MIDP Graphics and records the last clip rectangle, so drawImage can restore that clip
 * before drawing.
 */
public final class ClippedGraphics
{
	/**
	 * State -> Initialized
	 */
	public static int initialized;
	
	private boolean translated = false;
	private int translateX;
	private int translateY;
	private int clipX;
	private int clipY;
	private int clipW;
	private int clipH;
	private int requestedX;
	private int requestedY;
	/** The wrapper last clipped, which the static save and restore calls act on. */
	private static ClippedGraphics current;
	private static int savedOriginX, savedOriginY, savedClipX, savedClipY, savedClipW, savedClipH;
	/**
	 * State -> Initialized
	 */
	static
	{
		Static.regClass(122);
		ClippedGraphics.cinitclone();
	}
	public Graphics graphics;
	
	public final void drawLine(int x1, int y1, int x2, int y2)
	{
		graphics.drawLine(x1, y1, x2, y2);
	}

	public final void drawRegion(GameImage image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor)
	{
		graphics.drawRegion(image.image, sx, sy, w, h, transform, x, y, anchor);
	}

	public final void drawImage(GameImage image, int sx, int sy, int w, int h, int x, int y)
	{
		// Resets the clip to the last setClip values, since other calls on graphics may have
		// changed it; the stored screen origin is taken back by the current translation.
		graphics.setClip(clipX - translateX, clipY - translateY, clipW, clipH);
		graphics.drawRegion(image.image, sx, sy, w, h, 0x0, x, y, 20);//20 -> TOP|LEFT
	}
	
	public final void drawImage(GameImage image, int x, int y, int anchor)
	{
		graphics.drawImage(image.image, x, y, anchor);
	}
	
	public final void drawRect(int x, int y, int w, int h)
	{
		graphics.drawRect(x, y, w, h);
	}
	
	public final void fillRect(int x, int y, int w, int h)
	{
		graphics.fillRect(x, y, w, h);
	}
	
	public final void fillRoundRect(int x, int y, int w, int h)
	{
		graphics.fillRoundRect(x, y, w, h, 4, 4);
	}

	/**
	 * The stored clip is the requested origin plus the current translation (its place on the
	 * screen), while graphics gets x and y unchanged. Example: translate(10, 5) then
	 * setClip(30, 20, 8, 8) stores 40, 25.
	 */
	public final void setClip(int x, int y, int w, int h)
	{
		current = this;
		requestedX = x;
		requestedY = y;
		if (translated)
		{
			requestedX += translateX;
			requestedY += translateY;
		}
		clipX = requestedX;
		clipY = requestedY;
		clipW = w;
		clipH = h;

		graphics.setClip(x, y, w, h);
	}

	public final void setColor(int color)
	{
		graphics.setColor(color);
	}

	/**
	 * The offsets add up, as on graphics; once their sum is back at (0, 0) the translated flag
	 * clears, so setClip then stores coordinates unchanged.
	 */
	public final void translate(int x, int y)
	{
		translateX += x;
		translateY += y;
		translated = true;
		if (translateX == 0 && translateY == 0)
		{
			translated = false;
		}

		graphics.translate(x, y);
	}
	
	public static void saveOrigin()
	{
		savedOriginX = current.graphics.getTranslateX();
		savedOriginY = current.graphics.getTranslateY();
	}

	public static void restoreOrigin()
	{
		current.translate(savedOriginX - current.graphics.getTranslateX(), savedOriginY - current.graphics.getTranslateY());
	}

	public static void saveClip()
	{
		savedClipX = current.graphics.getClipX();
		savedClipY = current.graphics.getClipY();
		savedClipW = current.graphics.getClipWidth();
		savedClipH = current.graphics.getClipHeight();
	}

	public static void restoreClip()
	{
		current.graphics.setClip(savedClipX, savedClipY, savedClipW, savedClipH);
	}

	public static void reserved0(){}

	/**
	 * Paints everything outside the rectangle, on a grid of 24-pixel cells, as four bands plus a
	 * 100-pixel strip above the top edge.
	 */
	public final void fillFrame(int x, int y, int w, int h, int color)
	{
		fillRectColor(0, 0, GameScreen.current.columns * 24, y, color);
        fillRectColor(0, y, x, GameScreen.current.rows * 24 - y, color);
        fillRectColor(x, y + h, GameScreen.current.columns * 24 - x, GameScreen.current.rows * 24 - (y + h), color);
        fillRectColor(x + w, y, GameScreen.current.columns * 24 - (x + w), h, color);
        fillRectColor(0, -100, GameScreen.current.columns * 24, 100, color);
	}
	
	/**
	 * Leaves the colour set on graphics for later calls.
	 */
	public final void fillRectColor(int x, int y, int w, int h, int color)
	{
		setColor(color);
		fillRect(x, y, w, h);
	}

	public static void reserved1(){}

	public static void reserved2(){}
	
	public static void reserved3(){}
	
	public static void cinitclone()
	{
		initialized = 1;
	}
	
	public static void clears()
	{
		initialized = 0;
	}
}
