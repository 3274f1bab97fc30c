package game.motion;

import game.graphics.Sprite;
import game.ui.Utils;

public final class Range {

    public boolean active = false;
    public byte tag;
    /** Current position. */
    public int x;
    public int y;
    public int width;
    public int height;
    /** Number of step calls so far. */
    public int ticks;
    public int state;
    /** Current velocity, kept within -4..4 by tryAdvance. */
    public int vx;
    public int vy;
    /** Position being moved towards. */
    public int targetX;
    public int targetY;
    /** Distance on each axis below which the target counts as reached. */
    public int threshold;
    public int delay;
    public int timer;
    public int life;
    public int value;
    public Sprite sprite = null;

    public Range(int x, int y) { this.x = x; this.y = y; }

    public Range() {}

    /** Advances the tick counter and moves by the current velocity. */
    public final void step() { ticks++; x += vx; y += vy; }

    /**
     * Accelerates towards the target and moves one step.
     * Returns true and stops when the target is within the threshold on both axes.
     */
    public final boolean tryAdvance() {
        if (x < targetX) {
            // Velocity changes by one per call, so reversing from 4 to -4 takes eight calls;
            // overshoot is expected.
            if (vx < 4) vx++;
        } else if (vx > -4) {
            vx--;
        }
        if (y < targetY) {
            if (vy < 4) vy++;
        } else if (vy > -4) {
            vy--;
        }

        int dx = targetX - x;
        int dy = targetY - y;
        // Utils.abs is applied to the offsets after velocity changes but before moving, so a
        // stop is judged on the position at entry; with threshold 0 or less this test never
        // passes.
        if (Utils.abs(dx) < threshold
                && Utils.abs(dy) < threshold) {
            vx = 0; vy = 0;
            return true;
        }
        x += vx;
        y += vy;
        return false;
    }
}
