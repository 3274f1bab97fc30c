package l.ui;

/**
 * Scrolls a list: each animate() moves offset half the way to target, kept within 0..max.
 */
public final class Scroller {
    public int offset;
    public int target;
    public int max;

    public final void animate() {
        if (target > max) {
            target = max;
        }
        if (target < 0) {
            target = 0;
        }
        offset += (target - offset) / 2;
        if (Math.abs(target - offset) <= 1) {
            offset = target;
        }
    }
}
