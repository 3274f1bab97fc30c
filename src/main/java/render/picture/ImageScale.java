/*
 * Caches a Picture image's width and height as shorts, plus an integer height-to-width quotient;
 * callers rerun updateSize or updateScale after the image changes.
 */
package render.picture;

public final class ImageScale {
    public Picture picture;
    public short width;
    public short height;
    // Height-to-width ratio, set by updateScale()
    public short scale = -1;
    public long stamp = -1;
    public int index = 0;

    public ImageScale() {
    }

    /**
     * Reads the dimensions at once, so picture and its image must not be null here.
     */
    public ImageScale(Picture picture) {
        this.picture = picture;
        stamp = 0;
        this.width = (short) picture.image.getWidth();
        this.height = (short) picture.image.getHeight();
    }

    public final void updateSize() {
        if (this.picture != null) {
            this.width = (short) this.picture.image.getWidth();
            this.height = (short) this.picture.image.getHeight();
        }
    }

    /**
     * Also recomputes scale; with no picture, every field keeps its old value.
     */
    public final void updateScale() {
        if (this.picture != null) {
            this.height = (short) this.picture.image.getHeight();
            this.width = (short) this.picture.image.getWidth();
            // Integer division truncates, so height 100 and width 40 give 2; a zero width yields 1
            // instead of dividing by zero.
            this.scale = (this.width > 0) ? (short) (this.height / this.width) : 1;
        }
    }
}
