package r.widget;

public final class Cursor {
    public int offset;
    public int limit;
    public int step;
    public int value;
    public int counter;
    public boolean overflowed;
    private boolean inverted;

    public Cursor(int limit) {
        this.offset = 0;
        this.step = 2;
        this.overflowed = false;
        this.inverted = false;
        this.limit = limit;
    }

    // Resets the scroll state; scrolling is needed only when the measured offset exceeds the limit.
    public final void apply(String text, Source source) {
        int width = source.offsetOf(text);
        this.value = 0;
        this.counter = 0;
        this.inverted = false;
        if (width > this.limit) {
            // Text 120 wide with limit 100 gives offset 40, so the scroll runs 20 past the hidden
            // part.
            this.offset = width - this.limit + 20;
            this.overflowed = true;
        } else {
            this.overflowed = false;
        }
    }

    // Moves the value back and forth between -10 and the offset once the initial delay has passed.
    public final void tick() {
        if (this.overflowed) {
            ++this.counter;
            // The first ten overflowed ticks hold the value still.
            if (this.counter > 10) {
                if (!this.inverted) {
                    this.value += this.step;
                } else {
                    this.value -= this.step;
                }
            }
            // Direction flips only after a bound is crossed, so the value can overshoot it by up
            // to one step.
            if (this.value > this.offset || this.value < -10) {
                this.inverted = !this.inverted;
            }
        } else {
            this.value = 0;
            this.counter = 0;
        }
    }

    /**
     * This leaves step and limit at zero, so tick never moves the value.
     */
    public Cursor() {}
}
