/*
 * Holds a coordinate pair, position and limit, that advance() eases toward the target pair sum and
 * bound, using per-axis steps kept in anchor and pivot; callers set the targets and upper, then
 * call advance() repeatedly until it returns true.
 */
package n.util;

import n.graphics.ImageHolder;

public final class Buffer {

    public boolean ready;

    public byte mode;

    public int position;

    public int limit;

    public int offset;

    public int length;

    public int capacity;

    public int marker;

    public int anchor;

    public int pivot;

    public int sum;

    public int bound;

    public int upper;

    public int lower;

    public int total;

    public int delta;

    public int count;

    public ImageHolder handle;

    {
        ready = false;
        handle = null;
    }

    public Buffer(int position, int limit) {
        this.position = position;
        this.limit = limit;
    }

    public Buffer() {
    }

    /**
     * Moves position towards sum and limit towards bound, adjusting each step
     * by one per call within -4..4. Returns true and clears the steps once both
     * remaining distances are below upper.
     */
    public final boolean advance() {
        // Equality counts as overshoot, so a coordinate sitting on its target makes its step
        // shrink by one rather than grow.
        if (position < sum) {
            if (anchor < 4)
                anchor++;
        } else if (anchor > -4)
            anchor--;
        if (limit < bound) {
            if (pivot < 4)
                pivot++;
        } else if (pivot > -4)
            pivot--;
        int positionDistance = sum - position;
        int limitDistance = bound - limit;
        // Example: with upper 3, sum 10 and position 8, the distance is 2 and that axis passes; a
        // limit distance of 5 fails, so both coordinates still move.
        if (Math.abs(positionDistance) < upper && Math.abs(limitDistance) < upper) {
            anchor = 0;
            pivot = 0;
            return true;
        }
        position += anchor;
        limit += pivot;
        return false;
    }

    public final void reset() {
        // Applies the current steps once, without updating them or testing arrival, and counts the
        // call in capacity.
        capacity++;
        position += anchor;
        limit += pivot;
    }
}
