package o.ui;

import o.graphics.ImageHolder;
import o.render.GraphicsWrapper;

/**
 * What the dialog rows draw: the entry icon, the status marks and the title text.
 */
public final class Skin {
    public static ImageHolder entryIcon = ImageHolder.loadImage("/interface/icon.png");
    /**
     * Three frames side by side. If the image cannot be loaded, the sprite has 0-by-0 frames.
     */
    public static Sprite statusSprite = new Sprite(ImageHolder.loadImage("/interface/huyhieu3.png"), 3);

    public static void drawTitle(GraphicsWrapper g, String text, int x, int y) {
        Fonts.title.drawString(g, text, x, y, 0);
    }
}
