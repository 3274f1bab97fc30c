package m.motion;

public final class Range {

    public boolean finished = false;
    public byte tag;
    public int x;
    public int y;
    public int width;
    public int height;
    public int moves;
    public int state;


    public int stepX;
    public int stepY;
    public int targetX;
    public int targetY;
    public int threshold;

    public int delay;
    public int timer;

    public int life;
    public int value;

    public RangeHolder holder = null;

    public Range(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Range() {}


    // Steers the step sizes (stepX, stepY) towards targetX and targetY, clamped to [-4, 4].
    // Returns true and resets the steps once both coordinates are within threshold of the target,
    // otherwise moves x and y by one step and returns false.
    public final boolean step() {
        // When x equals targetX the else branch runs, so the step drifts toward -4 instead of
        // holding steady; the same applies to y and targetY.
        if (x < targetX) {
            if (stepX < 4) stepX++;
        }
        else {
            if (stepX > -4) stepX--;
        }


        if (y < targetY) {
            if (stepY < 4) stepY++;
        }
        else {
            if (stepY > -4) stepY--;
        }

        // Distance is taken before this call's move, so a range already within threshold stops
        // without moving; with threshold at 0 or below it never stops.
        int dx = targetX - x;
        int dy = targetY - y;

        if (MathUtil.abs(dx) < threshold
                && MathUtil.abs(dy) < threshold) {
            this.stepX = 0;
            this.stepY = 0;
            return true;
        }

        // Each step stays within [-4, 4], so x 10 with stepX 4 becomes 14.
        x += stepX;
        y += stepY;
        return false;
    }

    /**
     * Moves by the current steps without adjusting them or checking the target; moves counts these
     * moves.
     */
    public final void advance() {
        moves++;
        x += stepX;
        y += stepY;
    }

}
