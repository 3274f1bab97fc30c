package o.render;

import o.ui.Fonts;
import o.ui.Item;

/**
 * A HUD box: its text, then the overlay a subclass draws over it.
 */
public class BaseRenderer {
    public String text;
    public byte alignment;
    public short width;
    public short height;
    public byte gap;
    /** The item whose icon the box shows, or null. */
    public Item item;

    /**
     * Text is centred on x with its top at y, using anchor 17. The anchor argument is not used
     * here.
     */
    public void drawImage(GraphicsWrapper canvas, int x, int y, int anchor) {
        canvas.setColor(0xFFFFFF);
        Fonts.small.drawString(canvas, text, x, y, 17);
    }

    /**
     * Final, so a subclass changes the overlay by overriding drawLabels, which does nothing here.
     */
    public final void drawOverlay(GraphicsWrapper canvas, int x, int y) {
        drawLabels(canvas, x, y);
    }

    public void drawLabels(GraphicsWrapper canvas, int x, int y) {
    }

    public final Item getItem() {
        return item;
    }
}
