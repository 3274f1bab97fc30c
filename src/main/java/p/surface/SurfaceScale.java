package p.surface;

/**
 * <p>
 * Holds a surface together with its cached width, height and height-to-width scale.
 * </p>
 */
public final class SurfaceScale {
    /**
     * Both width and height are narrowed with a (short) cast, so a surface dimension above 32767
     * wraps to a negative or wrong value.
     */
    public Surface surface;
    public short width;
    public short height;
    /**
     * The value -1 marks a scale that has not been computed yet; only updateScale sets it.
     */
    public short scale = -1;
    public long stamp = -1;
    public int index = 0;

    public SurfaceScale() {}

    public SurfaceScale(Surface surface){
        this.surface = surface;
        this.stamp = 0L;
        this.width = (short)surface.surface.getWidth();
        this.height = (short)surface.surface.getHeight();
    }


    public final void updateSize() {
        if (surface != null) {
            this.width = (short)surface.surface.getWidth();
            this.height = (short)surface.surface.getHeight();
        }
    }

    public final void updateScale() {
        if (surface != null) {
            // Height is re-read before dividing, so the ratio uses current sizes. Integer division
            // truncates, for example 300/200 gives 1.
            this.height = (short)surface.surface.getHeight();
            this.width = (short)surface.surface.getWidth();
            // integer ratio of height to width, 1 when the width is not positive
            this.scale = (short)(this.width > 0 ? (this.height/this.width) : 1);
        }
    }
}
