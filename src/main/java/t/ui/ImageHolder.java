/*
 * Wraps an LCDUI image with cached width and height, loaded either from a resource path or from
 * encoded bytes; both loaders return null instead of throwing when no image results. Loaders leave
 * width and height at zero, so callers call measure afterwards.
 */
package t.ui;

import javax.microedition.lcdui.Image;

final public class ImageHolder {
    public Image image;
    public int width;
    public int height;

    // Caches the dimensions of the loaded image.
    public final void measure() {
        if (image != null) {
            width = image.getWidth();
            height = image.getHeight();
        }
    }

    public static ImageHolder load(String name) {
        ImageHolder holder = new ImageHolder();
        try {
            // The resource path is "/x", then ImagePaths.prefix, then name; any failure is
            // swallowed so the null check below reports it.
            holder.image = Image.createImage(new StringBuilder("/x").append(ImagePaths.prefix).append(name).toString());
        } catch (Exception e) {
        }
        if (holder.image == null) {
            return null;
        }
        return holder;
    }

    public static ImageHolder load(byte[] data) {
        ImageHolder holder = new ImageHolder();
        try {
            if (data != null) {
                holder.image = Image.createImage(data,
                        0, data.length);
                return holder;
            }
        } catch (Exception e) {
        }
        // Reached only when data is null or decoding threw.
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
