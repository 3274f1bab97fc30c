package p.motion;

public final class Tracker {

    public boolean enabled = false;
    public byte kind;
    public int x, y;
    public int minX, minY, ticks, maxY;
    public int speedX, speedY, targetX, targetY, bound, boundY, timeX, timeY, total;
    public Helper helper = null;

    public Tracker(int newX, int newY) {
        x = newX;
        y = newY;
    }

    public Tracker() {

    }

    // Steps toward (targetX, targetY) with a speed clamped to [-4, 4]; returns true once within bound.
    public final boolean move() {

        // Speed changes by at most one per call, so reversing from 4 to -4 takes eight calls; the
        // target can be overshot before the speed turns.
        if (x < targetX) {
            if (speedX < 4) {
                speedX++;
            }
        } else {
            if (speedX > -4) {
                speedX--;
            }
        }

        if (y < targetY) {
            if (speedY < 4) {
                speedY++;
            }
        } else {
            if (speedY > -4) {
                speedY--;
            }
        }

        int dx = targetX - x;
        int dy = targetY - y;

        // Arrival is checked before stepping, so the returning call leaves x and y where they were
        // and zeroes both speeds.
        if (MathUtil.measure(dx) < bound && MathUtil.measure(dy) < bound) {
            speedX = 0;
            speedY = 0;
            return true;
        }

        x += speedX;
        y += speedY;
        return false;
    }

    /**
     * Moves by the current speeds without adjusting them or checking any target.
     */
    public final void update() {
        ticks++;

        x += speedX;
        y += speedY;

    }

}
