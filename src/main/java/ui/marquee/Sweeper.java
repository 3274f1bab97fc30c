package ui.marquee;

/**
 * Back-and-forth sweep over a label that is wider than the space given to it.
 * {@link #adjust(String, Lookup)} measures the text, and {@link #advance()}
 * moves {@link #index} one tick further.
 */
public final class Sweeper {

    // Width available for the label.
    public int width;
    // Largest offset the sweep reaches before turning back.
    public int base;
    public int step;

    public int index;
    // Ticks since the last adjust; the sweep starts moving after 10 of them.
    public int cursor;
    public boolean ready;
    private boolean reversed;

    public Sweeper(int width) {
        base = 0;
        step = 2;
        ready = false;
        reversed = false;
        this.width = width;
    }

    public final void adjust(String str, Lookup fontOwner) {
        int strW = fontOwner.measure(str);
        index = 0;
        cursor = 0;
        reversed = false;

        if (strW > width) {
            // Overshoot of 20 past the hidden width; e.g. text 150 wide in 100 gives base 70.
            base = strW - width + 20;
            ready = true;
        } else {
            ready = false;
        }
    }

    public final void advance() {
        if (ready) {
            cursor++;
            // Ticks 1 to 10 hold still, so movement begins on the eleventh advance.
            if (cursor > 10) {
                if (!reversed) {
                    index += step;
                } else {
                    index -= step;
                }
            }

            // Direction flips once index passes base or drops below -10, so the sweep turns around
            // just outside both ends.
            if (index > base || index < -10) {
                reversed = !reversed;
            }
        } else {
            // Text that fits stays pinned at offset 0.
            index = 0;
            cursor = 0;
        }
    }

    /**
     * Leaves width 0 and step 0, so nothing moves.
     */
    public Sweeper() {}
}
