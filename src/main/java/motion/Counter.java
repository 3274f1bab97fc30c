/*
 * Produces occasional negative dips in count: a random negative step is added each tick and grows
 * by one, so count falls, climbs back and resets once positive.
 */
package motion;

public final class Counter {
    public int count;

    private boolean ready = false;
    private int step;

    public void tick() {
        if (this.count == 0) {
            // Occasionally start a new cycle with a random negative step
            if (Rng.next(50) == 0) {
                this.step = -Rng.between(2, 4);
                this.ready = true;
            }
        } else if (this.count > 0) {
            this.ready = false;
            this.count = 0;
            this.step = 0;
        }

        if (this.ready || this.count != 0) {
            this.count += this.step;
        }

        // The step grows after it is added, which shapes the dip; for example, step -3 gives
        // counts -3, -5, -6, -6, -5.
        this.step++;
    }
}
