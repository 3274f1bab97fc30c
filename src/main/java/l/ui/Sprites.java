package l.ui;

import javax.microedition.lcdui.Graphics;

import l.cache.CachedImage;
import l.cache.ImageCache;
import l.game.GraphicsWrapper;

/**
 * Icons by id, taken from the image cache (group 4000); anchor 3 centres the icon on x, y.
 */
public final class Sprites {
    public static final Sprites main = new Sprites();

    public final void draw(int id, int x, int y, int transform, int anchor, GraphicsWrapper target) {
        // The id is cut to a short; an entry that is missing or has no image draws nothing.
        CachedImage entry = ImageCache.lookup((short) id, ImageCache.cache02, (short) 4000);
        if (entry != null && entry.image != null) {
            // Any anchor but 3 draws from the top-left corner at x, y.
            target.drawRegion(entry.image, 0, 0, entry.width, entry.height, transform, x, y,
                    anchor == 3 ? Graphics.HCENTER | Graphics.VCENTER : Graphics.TOP | Graphics.LEFT);
        }
    }
}
