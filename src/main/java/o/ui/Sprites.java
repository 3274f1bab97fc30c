package o.ui;

import o.graphics.ImageHolder;
import o.render.GraphicsWrapper;

/**
 * The icons of the rows, the HUD box background, and its text drawing.
 */
public final class Sprites {
    /**
     * Loaded through Sprite.load as one frame, so it is null if icon.png cannot be loaded.
     */
    public static Sprite icons = Sprite.load("/interface/icon.png");
    public static ImageHolder background = ImageHolder.loadImage("/interface/khung.png");

    public static void drawString(GraphicsWrapper g, String text, int x, int y, int anchor, byte gap) {
        Fonts.small.drawString(g, text, x, y, anchor);
    }
}
