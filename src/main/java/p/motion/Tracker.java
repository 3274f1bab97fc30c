package p.motion;

public final class Tracker {

    public boolean enabled = false;
    public byte kind;
    public int x, y;
    public int minX, minY, ticks, maxY;
    public int counterX, counterY, limitX, limitY, bound, boundY, timeX, timeY, total;
    public Helper helper = null;

    public Tracker(int newX, int newY) {
        x = newX;
        y = newY;
    }

    public Tracker() {

    }

    // Steps toward (limitX, limitY) with a speed clamped to [-4, 4]; returns true once within bound.
    public final boolean move() {

        // Speed changes by at most one per call, so reversing from 4 to -4 takes eight calls; the
        // target can be overshot before the counter turns.
        if (x < limitX) {
            if (counterX < 4) {
                counterX++;
            }
        } else {
            if (counterX > -4) {
                counterX--;
            }
        }

        if (y < limitY) {
            if (counterY < 4) {
                counterY++;
            }
        } else {
            if (counterY > -4) {
                counterY--;
            }
        }

        int dx = limitX - x;
        int dy = limitY - y;

        // Arrival is checked before stepping, so the returning call leaves x and y where they were
        // and zeroes both speeds.
        if (MathUtil.measure(dx) < bound && MathUtil.measure(dy) < bound) {
            counterX = 0;
            counterY = 0;
            return true;
        }

        x += counterX;
        y += counterY;
        return false;
    }

    /**
     * Moves by the current speeds without adjusting them or checking any target.
     */
    public final void update() {
        ticks++;

        x += counterX;
        y += counterY;

    }

}
