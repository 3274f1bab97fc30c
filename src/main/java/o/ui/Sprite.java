package o.ui;

import o.graphics.ImageHolder;
import o.render.GraphicsWrapper;

/**
 * An image cut into frames: the image (first) and the frame width (second) and height (third).
 */
public final class Sprite {
    public ImageHolder first;
    public short second;
    public short third;

    public Sprite(ImageHolder image, int width, int height) {
        first = image;
        second = (short) width;
        third = (short) height;
    }

    /** An image of frames side by side. */
    public Sprite(ImageHolder image, int frames) {
        this(image, image == null ? 0 : image.image.getWidth() / frames, image == null ? 0 : image.image.getHeight());
    }

    /** The image at "/x" + prefix + path as one frame; null if it cannot be loaded. */
    public static Sprite load(String path) {
        ImageHolder image = ImageHolder.loadImage(path);
        return image == null ? null : new Sprite(image, 1);
    }

    /** Draws a frame; frames beyond the image's last start again from the first. */
    public final void draw(int frame, int x, int y, int transform, int anchor, GraphicsWrapper g) {
        int columns = first.image.getWidth() / second;
        frame %= columns * (first.image.getHeight() / third);
        g.drawRegion(first, frame % columns * second, frame / columns * third, second, third, transform, x, y, anchor);
    }
}
