/*
 * Wraps an LCDUI Graphics object and forwards drawing calls to it, while remembering the last
 * translation offset and clip rectangle. setClip stores the clip origin minus the current offset,
 * and drawRegionClipped applies those stored values again before each draw. fillOutside paints the
 * level area around a rectangle, sized from the current level's column and row counts. The
 * graphics field must be set before any instance method is called.
 */
package l.game;

import javax.microedition.lcdui.Graphics;

import l.Static;

public final class GraphicsWrapper {

    public static void nopDraw() {
    }

    public static void nopRect() {
    }

    public static void nopFill() {
    }

    public static void nopRoundRect() {
    }

    static {Static.regClass(122);
        // Marks the class initialized with 1 when it loads; clears() sets the flag back to 0.
        cinitclone();
    }

    public final void drawImage(ImageWrapper image, int x, int y, int anchor) {
            this.graphics.drawImage(image.image, x, y, anchor);
    }

    public final void drawRegion(ImageWrapper image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
            this.graphics.drawRegion(image.image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    public static void cinitclone() {
        initialized = 1;
    }

    public static void clears() {
        initialized=0;
    }

    public static int initialized ;


    /**
     * Applies the clip saved by the last setClip again, then draws the region untransformed and
     * anchored top-left; before any setClip call the saved clip is all zeros.
     */
    public final void drawRegionClipped(ImageWrapper image, int srcX, int srcY, int width, int height, int x, int y) {
        this.graphics.setClip(clipX, clipY, clipWidth, clipHeight);

        this.graphics.drawRegion(image.image, srcX, srcY, width, height, 0, x, y, Graphics.TOP | Graphics.LEFT);
    }

    private int clipX;
    private int clipY;
    private int clipWidth;
    private int clipHeight;


    public final void drawLine(int x1, int y1, int x2, int y2) {
        this.graphics.drawLine(x1, y1, x2, y2);
    }

    public final void fillRect(int x, int y, int width, int height) {
        this.graphics.fillRect(x, y, width, height);
    }

    public final void setColor(int color) {
        this.graphics.setColor(color);
    }

    // The stored clip origin is kept in untranslated coordinates.
    public final void setClip(int x, int y, int width, int height) {
        clipOriginX = x;
        clipOriginY = y;
        // With translate(10, 20) in effect, setClip(30, 40, w, h) saves origin (20, 20).
        if (translated) {
            clipOriginX -= translateX;
            clipOriginY -= translateY;
        }
        clipX = clipOriginX;
        clipY = clipOriginY;
        clipWidth = width;
        clipHeight = height;
        this.graphics.setClip(x, y, width, height);
    }

    public final void translate(int x, int y) {
        // Each call replaces the saved offset rather than adding to it.
        translateX = x;
        translateY = y;
        translated = true;
        // A zero offset counts as untranslated, so later clip origins are saved unchanged.
        if (translateX == 0 && translateY == 0) {
            translated = false;
        }
        this.graphics.translate(x, y);
    }

    public Graphics graphics;
    private boolean translated = false;
    private int clipOriginX;
    private int clipOriginY;
    private int translateX;
    private int translateY;


    public final void fillRoundRect(int x, int y, int width, int height) {
        // Corners use an arc width and height of 4.
        this.graphics.fillRoundRect(x, y, width, height, 4, 4);
    }

    public final void drawRect(int x, int y, int width, int height) {
this.graphics.drawRect(x, y, width, height);
    }

    public final void fillRectColored(int x, int y, int width, int height, int color) {
        setColor(color);
        fillRect(x, y, width, height);
    }

    // Fills the level area (24 pixels per tile) around the given rectangle, plus a strip above it.
    public final void fillOutside(int x, int y, int width, int height, int color) {
        // With 10 columns and 8 rows the area is 240 by 192 pixels; this first fill covers the
        // full width from the top down to y.
        fillRectColored(0, 0, Level.current.columns * 24, y, color);
        fillRectColored(0, y, x, Level.current.rows * 24 - y, color);
        fillRectColored(x, y + height, Level.current.columns * 24 - x, Level.current.rows * 24 - (y + height), color);
        fillRectColored(x + width, y, Level.current.columns * 24 - (x + width), height, color);
        // Also fills a 100-pixel strip just above the level's top edge.
        fillRectColored(0, -100, Level.current.columns * 24, 100, color);
    }

}
