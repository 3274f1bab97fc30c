package app.timing;

/**
 * Produces an occasional, randomly triggered excursion of {@link #count}
 * that dips below zero and climbs back.
 */
public final class Ticker {

    public int count; //current offset, zero while idle
    private int pending; //step added to count on each call
    private boolean flag = false; //true while an excursion is running

    /**
     * Advances the offset by one step, occasionally starting a new excursion while idle.
     */
    public final void tick() {
        if (count == 0) { //idle: start an excursion with a 1 in 50 chance
            if (RandomSource.nextInt(50) == 0) {
                pending = -RandomSource.nextInRange(2,4);
                flag = true;
            }
        } else if (count > 0) { //excursion has climbed back above zero: reset
            flag = false;
            pending = 0;
            count = 0;
        }
        // Flag keeps a run going when count passes back through zero, where the idle branch alone
        // would stop it; with a start of -3 count goes -3, -5, -6, -6, -5, -3, 0, 3, then resets.
        if (flag || count != 0) { //excursion in progress
            count += pending;
        }
        // Runs every call, so pending rises by one per tick and turns the dip into a climb.
        pending++; //each step is one larger than the last
    }
}
