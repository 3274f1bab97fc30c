package m.region;

public final class Region {
    public int start, end, width, height, count, limit;
    private int deltaX, deltaY;
    public boolean flag = false;

    /**
     * deltaX becomes the start/width step, deltaY the end/height step; count and limit stay
     * unchanged.
     */
    public final void set(int start, int end, int width, int height, int deltaX, int deltaY, boolean flag) {
        this.start = start;
        this.end = end;
        this.width = width;
        this.height = height;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.flag = flag;
    }

    // Shifts the bounds by the stored per-step deltas and counts the step.
    public final void advance() {
        start += deltaX;
        width += deltaX;
        end += deltaY;
        height += deltaY;
        count++;
    }
}
