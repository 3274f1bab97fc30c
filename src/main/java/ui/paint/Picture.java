package ui.paint;

import ui.render.Canvas;

/**
 * What a card shows of an item: its name (frame) and its image.
 */
public final class Picture {
    public String frame;
    public String image;

    public Picture(String frame, String image) {
        this.frame = frame;
        this.image = image;
    }

    /**
     * Hands the image name to drawString, which places text or an image by name.
     */
    public final void draw(Canvas canvas, int x, int y, int anchor) {
        canvas.drawString(image, x, y, anchor);
    }
}
