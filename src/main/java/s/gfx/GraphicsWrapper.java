/*
 * Routes drawing calls to the wrapped MIDP Graphics and remembers the last clip rectangle, so
 * drawRegionDefault can put that clip back before each blit. translate records its latest offset,
 * which setClip uses when storing the clip. fillBorder covers the screen outside a rectangle,
 * sizing the screen from Viewport.current in 24-pixel cells. The graphics field must be assigned
 * before any drawing call.
 */
package s.gfx;

import javax.microedition.lcdui.Graphics;

import s.Static;
import s.graphics.ImageHolder;

public final class GraphicsWrapper {
    public Graphics graphics;
    public static int initialized;
    private int clipX;
    private int clipY;
    private int clipWidth;
    private int clipHeight;
    private int originX;
    private int originY;
    /**
     * Cleared whenever the latest translate is (0,0), so setClip then stores its arguments
     * unchanged.
     */
    private boolean hasOffset = false;
    private int translateX;
    private int translateY;

    static {
        Static.regClass(122);
        cinitclone();
    }

    public final void drawImage(ImageHolder image, int x, int y, int anchor) {
        graphics.drawImage(image.image, x, y, anchor);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        graphics.drawLine(x1, y1, x2, y2);
    }

    public final void drawRect(int x, int y, int width, int height) {
        graphics.drawRect(x, y, width, height);
    }

    public final void drawRegion(ImageHolder image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        graphics.drawRegion(image.image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    // Re-applies the stored clip before drawing, with no transform and top-left anchoring
    public final void drawRegionDefault(ImageHolder image, int srcX, int srcY, int width, int height, int x, int y) {
        // Resetting the clip here undoes any clip another call set directly on graphics since the
        // last setClip.
        graphics.setClip(clipX, clipY, clipWidth, clipHeight);
        graphics.drawRegion(image.image, srcX, srcY, width, height, 0, x, y, 20);
    }

    public final void fillOval(int x, int y, int width, int height) {
        // A 0 to 360 degree arc fills the whole ellipse inside the given rectangle.
        graphics.fillArc(x, y, width, height, 0, 360);
    }

    public final void fillRect(int x, int y, int width, int height) {
        graphics.fillRect(x, y, width, height);
    }

    public final void fillRoundRect(int x, int y, int width, int height) {
        // The corner arc width and height are fixed at 4 pixels.
        graphics.fillRoundRect(x, y, width, height, 4, 4);
    }

    // The stored clip origin has the current translation taken off
    public final void setClip(int x, int y, int width, int height) {
        originX = x;
        originY = y;
        // Example: after translate(5, 3), setClip(10, 20, w, h) stores clipX 5 and clipY 17 but
        // passes 10, 20 to graphics.
        if (hasOffset) {
            originX -= translateX;
            originY -= translateY;
        }
        clipX = originX;
        clipY = originY;
        clipWidth = width;
        clipHeight = height;
        graphics.setClip(x, y, width, height);
    }

    public final void setColor(int color) {
        graphics.setColor(color);
    }

    public final void translate(int x, int y) {
        // Only the latest arguments are kept, not a running total.
        translateX = x;
        translateY = y;
        hasOffset = true;
        if (translateX == 0 && translateY == 0) {
            hasOffset = false;
        }
        graphics.translate(x, y);
    }

    public static void noop() {}

    // Fills everything around the given rectangle, plus a strip above the screen
    public final void fillBorder(int x, int y, int width, int height, int color) {
        // With 10 columns and 8 rows the screen is 240 by 192 pixels; this first strip spans the
        // full width from the top down to y.
        fillRectColor(0, 0, Viewport.current.columns * 24, y, color);
        fillRectColor(0, y, x, Viewport.current.rows * 24 - y, color);
        fillRectColor(x, y + height, Viewport.current.columns * 24 - x, Viewport.current.rows * 24 - (y + height), color);
        fillRectColor(x + width, y, Viewport.current.columns * 24 - (x + width), height, color);
        fillRectColor(0, -100, Viewport.current.columns * 24, 100, color);
    }

    public final void fillRectColor(int x, int y, int width, int height, int color) {
        // The color stays set on graphics, so later draws without setColor use it.
        setColor(color);
        fillRect(x, y, width, height);
    }

    public static void noopRect() {}

    public static void noopFill() {}

    public static void noopRound() {}

    public static void cinitclone() {
        // Set to 1 by the static initializer; clears sets it back to 0.
        initialized = 1;
    }

    public static void clears() {
        initialized = 0;
    }

}
