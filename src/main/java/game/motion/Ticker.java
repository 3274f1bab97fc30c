/*
 * Makes phase bounce: at rest it stays 0, occasionally dips negative, then climbs back and resets
 * once above 0.
 */
package game.motion;

import game.world.RandomUtil;

public final class Ticker {
    public int phase;
    private int delta;
    private boolean active = false;

    public final void step () {
        if (phase == 0) {
            // at rest: randomly start a new bounce with a negative velocity
            if (RandomUtil.nextInt (50) == 0) {
                delta = -RandomUtil.between (2, 4);
                active = true;
            }
        } else if (phase > 0) {
            active = false;
            delta = 0;
            phase = 0;
        }

        // Starting delta -3 gives phase -3, -5, -6, -6, -5; delta grows by one every step, even at
        // rest.
        if (active || phase != 0) phase += delta;
        ++delta;
    }
}
