/*
 * Moves a point on integer axes: advance steers each axis's velocity one unit per call toward
 * limitX/limitY, clamped to [-4, 4], and stops once both offsets are under bound.
 */
package r.walk;

import r.settings.Step;

public final class Walker {
    public boolean done = false;
    public byte tag;
    public int x, y, stepX, stepY, dx, dy, countX, countY, limitX,
            limitY, bound, spanX, spanY, baseX, baseY;
    public Step next = null;

    public Walker(final int newX, final int newY) {
        x = newX;
        y = newY;
    }

    public Walker() {}

    public final boolean advance() {
        // Accelerate towards the limit, keeping the velocity within [-4, 4].
        if (x < limitX) {
            if (countX < 4) {
                ++countX;
            }
        } else if (countX > -4) {
            --countX;
        }
        if (y < limitY) {
            if (countY < 4) {
                ++countY;
            }
        } else if (countY > -4) {
            --countY;
        }
        // These locals shadow the fields dx and dy, so the fields stay unchanged here.
        final int dx = limitX - x;
        final int dy = limitY - y;
        if (Distance.measure(dx) < bound && Distance.measure(dy) < bound) {
            // Close enough to the limit: stop moving.
            countX = 0;
            countY = 0;
            return true;
        }
        // Applies the already adjusted velocity, e.g. x=0, limitX=10, countX=3 gives countX=4,
        // x=4.
        x += countX;
        y += countY;
        return false;
    }

    public final void tick() {
        // Counts ticks in the field dx and moves without changing velocity.
        ++dx;
        x += countX;
        y += countY;
    }
}
