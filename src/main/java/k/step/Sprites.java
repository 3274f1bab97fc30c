package k.step;

import javax.microedition.lcdui.Graphics;

import k.graphics.ImageHolder;
import k.render.GraphicsWrapper;

/**
 * A strip of equal frames side by side in one image; shared is the loading animation drawn where
 * an image has not loaded.
 */
public final class Sprites {
    /**
     * Loaded at class load. A missing file leaves sheet null, and drawFrame then draws nothing.
     */
    public static final Sprites shared = new Sprites("loading.png", 4);
    private static final int[] COLORS = { 0x000000, 0xFFFFFF, 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF9900 };

    public final int frameCount;
    private final ImageHolder sheet;

    public Sprites(String name, int frameCount) {
        this.frameCount = frameCount;
        this.sheet = ImageHolder.load(name);
        if (sheet != null) {
            sheet.measure();
        }
    }

    /**
     * frame is expected from 0 to frameCount - 1.
     */
    public final void drawFrame(int frame, int x, int y, int transform, int anchor, GraphicsWrapper target) {
        if (sheet != null) {
            // The sheet's width is split evenly, e.g. 96 pixels over 4 frames gives 24; leftover
            // pixels are never drawn.
            int width = sheet.width / frameCount;
            target.drawRegion(sheet, frame * width, 0, width, sheet.height, transform, x, y, anchor);
        }
    }

    /**
     * Writes text in one of the palette's colours; align 0 is left, 1 right, 2 centred on x.
     */
    public static void drawString(GraphicsWrapper target, String text, int x, int y, int align, int color, int style) {
        // color indexes COLORS, 0 to 6; any other value throws.
        target.setColor(COLORS[color]);
        target.graphics.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
    }
}
