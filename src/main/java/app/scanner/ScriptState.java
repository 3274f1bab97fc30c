package app.scanner;

/**
 * Tracks a counter that is armed by a scan and then moved back and forth
 * between its bounds on each step.
 */
public final class ScriptState {
    // Reference value that resolved positions are compared against.
    public int start;
    // Amount the count moves by on each step.
    public int sleep;
    // Upper bound for the count, set by a successful scan.
    public int index;
    // Number of steps taken since the last scan.
    public int total;
    // Current offset, moved up or down by sleep.
    public int count;

    // Set when the last scan resolved a value beyond start.
    public boolean done;

    // Direction of the count: false moves up, true moves down.
    private boolean flagged;

    public ScriptState(int value) {
        this.index = 0;
        this.sleep = 2;
        this.done = false;
        this.flagged = false;

        this.start = value;
    }

    // Resolves the command through the feed and arms stepping when the result lies beyond start.
    public final void scan(String cmd, Source feed) {
        int i = feed.resolve(cmd);

        // A rescan restarts from zero moving upward, even if the previous scan was armed.
        this.count = this.total = 0;
        this.flagged = false;

        if (i > this.start) {
            // Bound is the distance past start plus a margin of 20.
            this.index = i - this.start + 20;
            this.done = true;
        } else {
            this.done = false;
        }
    }

    // Advances the counter; after ten steps the count moves by sleep and
    // reverses direction once it leaves its range.
    public final void step() {
        if (this.done) {
            this.total++;

            // The first ten steps after a scan only count; the offset stays at 0.
            if (this.total > 10) {
                if (!this.flagged) {
                    this.count += this.sleep;
                } else {
                    this.count -= this.sleep;
                }
            }

            // The check runs after the move, so count can pass a bound by up to sleep before
            // turning back.
            if (this.count > this.index || this.count < -10) {
                this.flagged = !this.flagged;
            }
        } else {
            this.count = this.total = 0;
        }
    }

    /**
     * This leaves sleep at 0, so count never moves.
     */
    public ScriptState() {}
}
