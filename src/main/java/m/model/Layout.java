package m.model;

public final class Layout {
    /** The vertical offset of the layout, half the logo's height. */
    public static int offsetY;
    public int startX, startY;
    public boolean visible = false, enabled = false;
    public String label;
    public int width, height;
    public Handler handler;
    public Listener listener;
    public int timeout = 0, count, deltaX, deltaY, step, mode, flags, capacity, size, delay, index, retries, priority, weight, threshold, level, depth;

    public Layout() {
    }

    public Layout(int x, int y) {
        this.startX = x;
        this.startY = y;
    }

    // Moves to the next position by the per-step offsets.
    public final void advance() {
        // Counts the calls to advance.
        index++;
        // X moves by deltaX and Y by deltaY. For example, deltaX 3 and deltaY 2 take (0,0) to (3,2),
        // then to (6,4).
        startX += deltaX;
        startY += deltaY;
    }
}
