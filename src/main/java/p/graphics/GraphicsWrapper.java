/*
 * Wraps a MIDP Graphics held in g and forwards drawing calls to it, while keeping its own record
 * of the translation and of the last clip. setClip stores the clip minus the recorded translation,
 * so the 7-argument drawRegion and restoreClip can set that clip again after the translation
 * changes. Each save/restore pair keeps one slot, so a second save overwrites the first. drawFrame
 * paints around a box on a grid of 24-pixel cells read from GameView.INSTANCE.
 */
package p.graphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import p.Static;

public final class GraphicsWrapper {
    
    /**
     * Must be set before any draw, clip or translate call, since each of those uses it.
     */
    public Graphics g;
    
    public final void drawImage(ImageHolder image, int x, int y, int anchor) {
        g.drawImage(image.image, x, y, anchor);
    }
    
    public final void drawLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
    }
    
    public final void drawRect(int x, int y, int width, int height) {
        g.drawRect(x, y, width, height);
    }

    public final void drawRegion(ImageHolder image,
            int xSrc, int ySrc, int width, int height, int transform,
            int xDest, int yDest, int anchor)
    {
        g.drawRegion(image.image, xSrc, ySrc, width, height, transform, xDest, yDest, anchor);
    }

    /**
     * Resets the clip to the recorded one shifted by the current translation, so a clip set under
     * another translation covers the same untranslated area. The image is then drawn
     * untransformed, with its top-left corner at (xDest, yDest).
     */
    public final void drawRegion(ImageHolder image, int xSrc, int ySrc, int width, int height,
            int xDest, int yDest) {
        // 先恢复最近一次 setClip 记录的裁剪区域
        g.setClip(clipX + translateX, clipY + translateY, clipWidth, clipHeight);
        g.drawRegion(image.image, xSrc, ySrc, width, height, Sprite.TRANS_NONE, xDest, yDest,
                Graphics.LEFT | Graphics.TOP);
    }
    
    public final void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }
    
    public final void fillRoundRect(int x, int y, int width, int height) {
        // Corners always use a fixed 4-pixel arc width and height.
        g.fillRoundRect(x, y, width, height, 4, 4);
    }
    
    private int clipX; // 最近一次 setClip 的区域，坐标已减去 translate 偏移
    private int clipY;
    private int clipWidth;
    private int clipHeight;
    
    private int adjustedX; // 减去 translate 偏移后的坐标
    private int adjustedY;
    
    private boolean translated = false;  // 最近一次 translate 非零时为 true
    
    /**
     * Example: after translate(10, 20), setClip(15, 25, 50, 40) records the clip as (5, 5, 50, 40)
     * and passes the given values to g unchanged.
     */
    public final void setClip(int x, int y, int width, int height) {
        adjustedX = x;
        adjustedY = y;
        if (translated) {
            adjustedX -= translateX;
            adjustedY -= translateY;
        }
        
        clipX = adjustedX;
        clipY = adjustedY;
        clipWidth = width;
        clipHeight = height;

        g.setClip(x, y, width, height);
    }
    
    public final void setColor(int color) {
        g.setColor(color);
    }
    
    static {
        // Registers the class with Static under 122, then sets initState to 1.
        Static.regClass(122);
        initStatics();
    }
    
    public static void noop() {
    }
    
    private int translateX;
    private int translateY;
    
    /**
     * The recorded translation is replaced by (x, y) rather than added to, and translated becomes
     * false only when both values are zero.
     */
    public final void translate(int x, int y) {
        translateX = x;
        translateY = y;
        translated = true;
        if (translateX == 0 && translateY == 0)
            translated = false;
        g.translate(x, y);
    }
    
    private int savedX, savedY, savedWidth, savedHeight, savedTranslateX, savedTranslateY;

    public final void saveClip() {
        savedX = clipX;
        savedY = clipY;
        savedWidth = clipWidth;
        savedHeight = clipHeight;
    }

    /** Sets the saved clip again, where it was relative to the untranslated origin. */
    public final void restoreClip() {
        setClip(savedX + translateX, savedY + translateY, savedWidth, savedHeight);
    }

    public final void saveTranslate() {
        savedTranslateX = translateX;
        savedTranslateY = translateY;
    }

    /** Undoes the translation made since saveTranslate. */
    public final void restoreTranslate() {
        // Moves g by the gap between the saved offset and g's current one, so g ends at the saved
        // offset whatever translate calls came in between.
        g.translate(savedTranslateX - g.getTranslateX(), savedTranslateY - g.getTranslateY());
        translateX = savedTranslateX;
        translateY = savedTranslateY;
        translated = translateX != 0 || translateY != 0;
    }

    /**
     * Fills the strips around the box (x, y, width, height) in color, up to columns*24 by rows*24,
     * and leaves the box itself untouched. Example: with 10 columns, a box at x=20 with width 100
     * gets a right strip starting at x=120 that is 120 pixels wide. The color stays set on g
     * afterwards.
     */
    public final void drawFrame(int x, int y, int width, int height,
            int color) {
        fillRectColor(0, 0, GameView.INSTANCE.columns * 24, y, color);
        
        fillRectColor(0, y, x, GameView.INSTANCE.rows * 24 - y, color);
        
        fillRectColor(x, y + height, GameView.INSTANCE.columns * 24 - x,
        GameView.INSTANCE.rows * 24 - (y + height), color);
        
        fillRectColor(x + width, y,
        GameView.INSTANCE.columns * 24 - (x + width), height, color);
        
        // Also covers the 100-pixel band just above y = 0.
        fillRectColor(0, -100 /* a integer enough large */, GameView.INSTANCE.columns * 24, 100, color);
    }
    
    public final void fillRectColor(int x, int y, int width, int height, int color) {
        setColor(color);
        fillRect(x, y, width, height);
    }
    
    public static void idle() {
    }
    
    public static void skip() {
    }
    
    public static void pass() {
    }
    
    /**
     * initStatics sets it to 1 when the class loads, and clears sets it back to 0.
     */
    public static int initState;
    
    public static void clears() {
        initState = 0;
    }
    
    public static void initStatics() {
        initState = 1;
    }
    
}
