/*
 * Wraps an lcdui Image with cached width and height, and builds wrappers from a bundled resource
 * or a byte array, returning null rather than throwing when nothing decodes. Neither loader fills
 * w and h, so callers must call updateDimensions first.
 */
package p.graphics;

import javax.microedition.lcdui.Image;

public final class ImageHolder {

    public Image image;
    public int w, h;

    /**
     * With a null image, w and h keep their previous values, which start at zero.
     */
    public final void updateDimensions() {
        if (image != null) {
            w = image.getWidth();
            h = image.getHeight();
        }
    }

    public static ImageHolder loadResource(final String name) {
        final ImageHolder img = new ImageHolder();
        try {
            img.image = Image.createImage("/x" + Assets.folder + name);
        } catch (final Exception e) {
            // a missing or unreadable image yields null below
        }
        if (img.image == null) {
            return null;
        }
        return img;
    }

    public static ImageHolder loadBytes(final byte[] bytes) {
        final ImageHolder img = new ImageHolder();
        try {
            if (bytes != null) {
                // Null bytes skip decoding, so the holder is discarded below.
                img.image = Image.createImage(bytes, 0, bytes.length);
            }
        } catch (final Exception e) {
            // undecodable data yields null below
        }
        if (img.image == null) {
            return null;
        }
        return img;
    }

    /**
     * Reads straight from the Image, without needing a holder or its cached size.
     */
    public static int widthOf(final Image image) {
        return image.getWidth();
    }

    public static int heightOf(final Image image) {
        return image.getHeight();
    }
}
