/*
 * Wraps a lcdui Image with cached dimensions, loaded from a resource path or from bytes; the
 * loaders return null on failure and leave width and height at zero until updateSize runs.
 */
package app.gfx;

import javax.microedition.lcdui.Image;

// image holder
public final class ImageHolder {
    public Image image;
    public int width, height;

    /**
     * Copies dimensions from the image; with no image the previous values stay.
     */
    public final void updateSize() {
        if (image != null) {
            width = image.getWidth();
            height = image.getHeight();
        }
    }

    public static ImageHolder load(String s) {  // load from a resource path
        ImageHolder newholder = new ImageHolder();

        try {
            // Exceptions are swallowed so a missing resource yields null rather than an error.
            newholder.image = Image.createImage("/x" + ResourcePath.prefix + s);
        } catch (Exception ex) {
        }

        if (newholder.image == null)
            return null;

        return newholder;
    }

    public static ImageHolder load(byte[] data) { // load from memory

        ImageHolder newholder = new ImageHolder();

        try {
            // Null data skips loading and falls through to return null.
            if (data != null) {
                newholder.image = Image.createImage(data, 0, data.length);
                return newholder;
            }
        } catch (Exception ex) {
        }

        if (newholder.image == null)
            return null;

        return newholder;
    }

    // 获取图片宽度
    public static int getWidth(Image img) {
        return img.getWidth();
    }

    // 获取图片高度
    public static int getHeight(Image img) {
        return img.getHeight();
    }

}
