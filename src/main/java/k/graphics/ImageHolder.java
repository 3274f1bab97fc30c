package k.graphics;

import javax.microedition.lcdui.Image;

/**
 * Wraps an MIDP Image with cached width and height; the size fields stay 0 until measure() is
 * called, and neither load method calls it.
 */
public final class ImageHolder {
    public Image image;
    public int width;
    public int height;

    /**
     * With a null image this leaves width and height unchanged.
     */
    public final void measure() {
        if (image != null) {
            width = image.getWidth();
            height = image.getHeight();
        }
    }

    /**
     * Loads the image at "/x" + {@link Resources#imageDir} + str.
     * @return the holder, or null if the image could not be loaded
     */
    public static ImageHolder load(String str) {
        ImageHolder holder = new ImageHolder();
        try {
            holder.image = Image.createImage("/x" + Resources.imageDir + str);
        } catch (Exception ignored) {}
        // Any exception from createImage leaves image null, so failures and missing resources both
        // yield null.
        if (holder.image == null) {
            return null;
        }
        return holder;
    }

    /**
     * Decodes an image from encoded image bytes.
     * @return the holder, or null if the data is null or could not be decoded
     */
    public static ImageHolder load(byte[] data) {
        ImageHolder holder = new ImageHolder();
        try {
            if (data != null) {
                holder.image = Image.createImage(data, 0, data.length);
                // Returns as soon as decoding succeeds; the null check below is reached only for
                // null data or a decode exception.
                return holder;
            }
        } catch (Exception ignored) {}
        if (holder.image == null) {
            return null;
        }
        return holder;
    }


    public static int widthOf(Image image) {
        return image.getWidth();
    }

    public static int heightOf(Image image) {
        return image.getHeight();
    }
}
