package t.motion;

public final class Walker {
    public boolean found = false;
    public byte mark;
    public int count, depth, index, pos, end, lo, hi, width, base, bound, sum;
    public int offset, stride, total, size;
    public Node next = null;

    public Walker(int d, int a) {
        pos = d;
        end = a;
    }

    public Walker() {
    }

    // Accelerates towards the target (offset, stride) with speed capped at 4; returns true once within bound.
    public final boolean step() {
        // Velocity changes by one per call toward the target, so an overshoot reverses gradually
        // and may oscillate before settling.
        if (pos < offset) {
            if (width < 4) width++;
        } else {
            if (width > -4) width--;
        }
        if (end < stride) {
            if (base < 4) base++;
        } else {
            if (base > -4) base--;
        }

        int dx = offset - pos, dy = stride - end;
        // Checks the distance before moving, so the step that would land inside bound is not
        // applied; velocity is zeroed only on arrival.
        if (MathUtil.abs(dx) < bound && MathUtil.abs(dy) < bound) {
            width = 0;
            base = 0;
            return true;
        } else {
            pos += width;
            end += base;
        }
        return false;
    }

    /**
     * Moves by the current velocity without steering or bound checks.
     */
    public final void tick() {
        count++;
        pos += width;
        end += base;
    }
}
