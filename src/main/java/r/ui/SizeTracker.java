/*
 * Caches a wrapped view's width and height as shorts, refreshing them on demand and optionally
 * deriving an integer height-to-width ratio.
 */
package r.ui;

public final class SizeTracker {
    public ViewWrapper target;
    public short width;
    public short height;
    /**
     * -1 marks a ratio that updateRatio has not yet computed.
     */
    public short ratio = -1;
    public long timestamp = -1;
    public int counter = 0;

    public SizeTracker() {
    }

    public SizeTracker(final ViewWrapper view) {
        this.target = view;
        this.timestamp = 0;
        // The short cast keeps only the low 16 bits, so sizes above 32767 wrap.
        this.width = (short) view.view.getWidth();
        this.height = (short) view.view.getHeight();
    }

    /**
     * Without a target, as after the no-argument constructor, the stored size stays unchanged.
     */
    public final void updateSize() {
        if (target != null) {
            width = (short) target.view.getWidth();
            height = (short) target.view.getHeight();
        }
    }

    public final void updateRatio() {
        if (target != null) {
            height = (short) target.view.getHeight();
            width = (short) target.view.getWidth();
            // Integer height-to-width ratio; 1 when the width is not positive.
            ratio = width > 0 ? (short) (height / width) : (short) 1;
        }
    }

}
