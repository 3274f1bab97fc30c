package l.game;

import javax.microedition.lcdui.Image;

/**
 * A decoded image as the graphics wrapper draws it.
 */
public final class ImageWrapper {
    public final Image image;

    public ImageWrapper(Image image) {
        this.image = image;
    }

    /**
     * The whole array is decoded; Image.createImage throws IllegalArgumentException when the bytes
     * are not an image.
     */
    public static ImageWrapper fromBytes(byte[] data) {
        return new ImageWrapper(Image.createImage(data, 0, data.length));
    }
}
