/*
 * Caches an ImageHolder's image width and height as shorts, plus an integer height-to-width scale,
 * refreshing them only when readSize or computeScale runs with a source set.
 */
package t.image;

import t.ui.ImageHolder;

public final class ImageScaler
{
    public ImageHolder source;
    public short width;
    public short height;
    /**
     * Stays -1 until computeScale runs with a non-null source.
     */
    public short scale = -1;
    public long timestamp = -1L;
    public int counter = 0;

    public ImageScaler()
    {
    }

    public ImageScaler(ImageHolder image)
    {
        source = image;
        timestamp = 0L;
        width = (short)image.image.getWidth();
        height = (short)image.image.getHeight();
    }

    public final void readSize()
    {
        if(source != null)
        {
            width = (short)source.image.getWidth();
            height = (short)source.image.getHeight();
        }
    }

    // Scale is the integer height-to-width ratio, or 1 when the width is not positive.
    public final void computeScale()
    {
        if(source != null)
        {
            height = (short)source.image.getHeight();
            width = (short)source.image.getWidth();
            // Integer division truncates, so height 300 and width 100 give 3, while height 50 and
            // width 100 give 0.
            scale = width > 0 ? (short)(height / width) : 1;
        }
    }
}
