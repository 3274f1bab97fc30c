/*
 * Holds a Picture's pixel dimensions as shorts, re-read from its image on request, plus a ratio,
 * stamp and count that start at unset defaults.
 */
package graphics.image;

public final class ImageSize {

    public Picture picture;
    /**
     * The ratio stays -1 until updateRatio runs with a picture set.
     */
    public short	width, height,ratio = -1;
    public long	stamp = -1;
    public int		count = 0;

    public ImageSize() {
    }

    public ImageSize( Picture image) {
        this.picture = image;
        // A stamp of 0 marks a size built from a picture; the no-argument constructor leaves -1.
        stamp = 0;
        width  = (short)image.image.getWidth();
        height = (short)image.image.getHeight();
    }

    public final void updateSize() {
        if(picture!=null) {
            width = (short)picture.image.getWidth();
            height = (short)picture.image.getHeight();
        }
    }

    // Integer height-to-width ratio; 1 when the width is not positive.
    public final void updateRatio() {
        if(picture!=null) {
            height = (short)picture.image.getHeight();
            width = (short) picture.image.getWidth();
            // Integer division truncates, so a 300 by 200 image gives a ratio of 1.
            ratio = ((width>0) ? (short)((height)/(width)): 1);
        }
    }
}
