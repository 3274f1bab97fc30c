/*
 * Steps mode through runs that dip below zero and then climb back as count rises; once mode turns
 * positive, the next step ends the run.
 */
package m.ticker;

public final class Ticker {
    public int mode;
    private int count;
    private boolean active = false;

    public final void step() {
        if (mode == 0) {
            // Occasionally start a run with a negative step count
            if (Util.nextInt(50) == 0) {
                count = -Util.pick(2, 4);
                active = true;
            }
        } else if (mode > 0) {
            active = false;
            count = 0;
            mode = 0;
        }

        if (active || mode != 0) {
            // For example, starting from count -3, mode goes -3, -5, -6, -6, -5, -3, 0, 4, and
            // then resets.
            mode += count;
        }

        count++;
    }
}
