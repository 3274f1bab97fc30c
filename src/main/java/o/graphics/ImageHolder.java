/*
 * Wraps an LCDUI Image together with cached width and height fields. The two static loaders build
 * the image from a resource path or from raw bytes, swallow any creation exception and return null
 * instead of a holder without an image. Neither loader fills width or height, so callers must call
 * updateSize before reading them.
 */
package o.graphics;

import javax.microedition.lcdui.Image;

public final class ImageHolder {
    public Image image;
    public int width;
    public int height;

    /**
     * When image is null, the previously cached width and height are left unchanged.
     */
    public final void updateSize() {
        if (this.image != null) {
            this.width = this.image.getWidth();
            this.height = this.image.getHeight();
        }
    }

    // Loads a resource image; returns null if it cannot be created.
    public static ImageHolder loadImage(String name) {
        ImageHolder imageWrapper = new ImageHolder();
        try {
            // The resource path is "/x", then ImagePath.prefix, then name. A failed load leaves
            // image null, which the check below turns into a null result.
            imageWrapper.image =
                    Image.createImage("/x" + ImagePath.prefix + name);
        } catch (Exception ex) {
        }

        if (imageWrapper.image == null) {
            return null;
        }
        return imageWrapper;
    }

    // Decodes image data; returns null if it is missing or invalid.
    public static ImageHolder loadImage(byte[] data) {
        ImageHolder imageWrapper = new ImageHolder();
        try {
            if (data != null) {
                imageWrapper.image = Image.createImage(data, 0, data.length);
            }
        } catch (Exception ex) {
        }

        if (imageWrapper.image == null) {
            return null;
        }
        return imageWrapper;
    }

    /**
     * Reads straight from the Image rather than from cached fields, so a null argument throws
     * NullPointerException.
     */
    public static int getImageWidth(Image image) {
        return image.getWidth();
    }

    public static int getImageHeight(Image image) {
        return image.getHeight();
    }
}
