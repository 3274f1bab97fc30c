package m.region;

public final class Region {
    public int start, end, width, height, count, limit;
    private int depth, offset;
    public boolean flag = false;

    /**
     * Parameters map out of name order: ct goes to height, rw becomes the start/width step, hw the
     * end/height step; count and limit stay unchanged.
     */
    public final void set(int ds, int de, int ws, int ct, int rw, int hw, boolean flag) {
        start = ds;
        end = de;
        width = ws;
        height = ct;
        depth = rw;
        offset = hw;
        this.flag = flag;
    }

    // Shifts the bounds by the stored per-step deltas and counts the step.
    public final void advance() {
        start += depth;
        width += depth;
        end += offset;
        height += offset;
        count++;
    }
}
