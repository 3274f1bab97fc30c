/*
 * Tracks a cached image's bitmap width, height and integer height-to-width ratio as shorts,
 * re-reading them from the bitmap on demand while an image is attached.
 */
package m.image;

public final class ImageDimensions {

    public CachedImage image;

    public short width;
    public short height;
    /** Height divided by width in whole numbers; -1 until computed. */
    public short ratio = -1;
    public long offset = -1;

    public int index = 0;

    public ImageDimensions() {

    }

    public ImageDimensions(CachedImage image) {
        this.image = image;
        // Constructing with an image sets offset to 0, while the no-argument form leaves it at -1.
        offset = 0;
        width = (short) image.bitmap.getWidth();
        height = (short) image.bitmap.getHeight();
    }

    public final void refreshSize() {
        if (image != null) {
            width = (short) image.bitmap.getWidth();
            height = (short) image.bitmap.getHeight();
        }
    }

    public final void refreshRatio() {
        if (image != null){
            height = (short) image.bitmap.getHeight();
            width = (short) image.bitmap.getWidth();
            // Integer division truncates: 300 by 100 gives 3, and 150 by 100 gives 1. A zero width
            // gives 1.
            ratio = width > 0 ? (short) (height / width) : (short) 1;
        }
    }
}
