/*
 * Forwards drawing calls to a wrapped MIDP Graphics, which must be assigned to graphics before any
 * draw call. Beyond plain forwarding, it records the last clip rectangle from setClip and the last
 * translation from translate, so drawRegionTopLeft can reapply that clip before drawing. Loading
 * the class registers it with Static and sets initialized to 1.
 */
package m.render;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import m.Static;
import m.graphics.ImageHolder;
import m.ui.Screen;

public final class Painter {
    public Graphics graphics;
    public static int initialized;
    /**
     * Clip from the latest setClip, with the translation then in effect subtracted from the
     * origin; drawRegionTopLeft reapplies it.
     */
    private int clipX, clipY, clipW, clipH;
    private int lastX, lastY;
    private boolean translated = false;
    private int translateX, translateY;
    
    
    static {
    	Static.regClass(122);
        // Sets initialized to 1; clears resets it to 0.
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

    public final void drawRegion(ImageHolder image, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
        graphics.drawRegion(image.image, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
    }

    // Restores the last clip set through setClip, then draws the region untransformed, anchored top-left.
    public final void drawRegionTopLeft(ImageHolder image, int x_src, int y_src, int width, int height, int x_dest, int y_dest) {
        graphics.setClip(clipX, clipY, clipW, clipH);
        graphics.drawRegion(image.image, x_src, y_src, width, height, 0, x_dest, y_dest, Graphics.TOP | Graphics.LEFT);
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        graphics.drawImage(image, x, y, anchor);
    }

    public final void drawRegion(Image image, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
        graphics.drawRegion(image, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
    }

    /** Narrows the clip to its intersection with this rectangle. */
    public final void clip(int x, int y, int w, int h) {
        graphics.clipRect(x, y, w, h);
    }

    public final void fillRect(int x, int y, int w, int h) {
        graphics.fillRect(x, y, w, h);
    }

    public final void fillRoundRect(int x, int y, int w, int h) {
        // Arc width and height are fixed at 4 pixels.
        graphics.fillRoundRect(x, y, w, h, 4, 4);

    }

    
    public final void setClip(int x, int y, int w, int h) {
        lastX = x;
        lastY = y;
        // With translate(10, 5) active, setClip(30, 20, w, h) clips Graphics at (30, 20) but
        // stores (20, 15), so drawRegionTopLeft later clips at (20, 15).
        if (translated) {
            lastX -= translateX;
            lastY -= translateY;
        }
        clipX = lastX;
        clipY = lastY;
        clipW = w;
        clipH = h;
        graphics.setClip(x, y, w, h);
    }

    public final void setColor(int rgb) {
        graphics.setColor(rgb);
    }
    /**
     * Records only this call's arguments, not a running sum of earlier translations.
     */
    public final void translate(int x, int y) {
        translateX = x;
        translateY = y;
        translated = true;
        // A zero offset clears the flag so setClip stores its origin unchanged.
        if (translateX == 0 && translateY == 0) {
            translated = false;
        }
        graphics.translate(x, y);
    }

    public static void noop() {}

    // Fills everything on screen outside the given rectangle, plus a 100 pixel strip above the top edge.
    public final void fillOutside(int x, int y, int w, int h, int color) {
        // Widths and heights come from the current screen's columns and rows times 24. For x=10,
        // y=20, w=50, h=30, the bands are: above y 20, left of x 10, below y 50 from x 10, and
        // right of x 60 between y 20 and 50.
        fillRectColored(0, 0, Screen.current.columns * 24, y, color);
        fillRectColored(0, y, x, Screen.current.rows * 24 - y, color);
        fillRectColored(x, y + h, Screen.current.columns * 24 - x, Screen.current.rows * 24 - (y + h), color);
        fillRectColored(x + w, y, Screen.current.columns * 24 - (x + w), h, color);
        fillRectColored(0, -100, Screen.current.columns * 24, 100, color);
    }

    /**
     * The colour stays set on graphics after the fill.
     */
    public final void fillRectColored(int x, int y, int w, int h, int color) {
        setColor(color);
        fillRect(x, y, w, h);
    }

    public static void idle() {}
    public static void saveState() {}
    public static void applyClip() {}
    public static void restoreState() {}

    public static void stub() {}

    public static void pass() {}

    public static void cinitclone() {
        initialized = 1;
    }

    public static void clears() {
        initialized = 0;
    }


}
