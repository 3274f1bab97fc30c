package p.timing;

public final class Ticker {
    public int ticks;
    private int period;
    private boolean pending = false;

    // While idle, may start a run in which ticks dips below zero and climbs back; once positive, everything resets.
    public final void tick() {
        if (this.ticks == 0) {
            if (RandomSource.roll(50) == 0) {
                // Negative start makes ticks fall, then rise as period grows by one each tick.
                this.period = -RandomSource.range(2, 4);
                this.pending = true;
            }
        } else if (this.ticks > 0) {
            this.pending = false;
            this.period = 0;
            this.ticks = 0;
        }
        // pending keeps the run going when ticks passes back through zero, so it overshoots
        // positive and triggers the reset.
        if (this.pending || this.ticks != 0) {
            this.ticks += this.period;
        }
        this.period += 1;
    }
}
