package o.ui;

import o.graphics.ImageHolder;
import o.render.GraphicsWrapper;

/**
 * An image cut into frames: the image and the frame width and height.
 */
public final class Sprite {
    public ImageHolder image;
    public short frameWidth;
    public short frameHeight;

    public Sprite(ImageHolder image, int width, int height) {
        this.image = image;
        frameWidth = (short) width;
        frameHeight = (short) height;
    }

    /** An image of frames side by side. */
    public Sprite(ImageHolder image, int frames) {
        // Frame width rounds down: 100 px over 3 frames gives 33, leaving the last pixel unused. A
        // null image gives 0-by-0 frames.
        this(image, image == null ? 0 : image.image.getWidth() / frames, image == null ? 0 : image.image.getHeight());
    }

    /** The image at "/x" + prefix + path as one frame; null if it cannot be loaded. */
    public static Sprite load(String path) {
        ImageHolder image = ImageHolder.loadImage(path);
        return image == null ? null : new Sprite(image, 1);
    }

    /** Draws a frame; frames beyond the image's last start again from the first. */
    public final void draw(int frame, int x, int y, int transform, int anchor, GraphicsWrapper g) {
        // Needs non-zero frame sizes. A 96 by 64 image of 32 px frames has 3 columns and 6 frames,
        // so frame 7 draws frame 1 at (32, 0).
        int columns = image.image.getWidth() / frameWidth;
        frame %= columns * (image.image.getHeight() / frameHeight);
        g.drawRegion(image, frame % columns * frameWidth, frame / columns * frameHeight, frameWidth, frameHeight, transform, x, y, anchor);
    }
}
