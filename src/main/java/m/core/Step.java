/*
 * A step element that posts text messages through the shared message queue, paints its base
 * element and then its own content, and loads its image from the shared image cache pool.
 */
package m.core;

import m.game.ImageCache;
import m.graphics.ImageHolder;
import m.render.Painter;

public final class Step extends Element
{
    public Step(final short id, final String text) {
        super((byte)5, id, id, text, (byte)0);
        this.count = 2;
        this.level = 1;
        this.text = text;
    }
    
    public final void sendMessage(final String text, final byte first, final byte second) {
        Messages.post(new Message(0, text, first, second));
    }
    
    public final void paint(final Painter surface, final int x, final int y, final int anchor) {
        // The base element is painted first, so anything paintContent draws at the same point goes
        // over it.
        super.paint(surface, x, y, anchor);
        this.paintContent(surface, x, y);
    }
    
    /**
     * Loads the resource with a 6000 timeout; returns null if loading fails.
     */
    public final ImageHolder loadResource() {
        ImageHolder result = null;
        try {
            result = ImageCache.get(source, ImageCache.pool, (short)6000);
        }
        catch (Exception ex) {
            // A failed load is only printed, and result stays null for the caller to check.
            ex.printStackTrace();
        }
        return result;
    }
}
