package o.core;

/**
 * Mutable per-scan position and motion state; all fields are public and written directly by
 * callers.
 */
public final class ScanState {
    public ScanCache cache = null;
    public boolean done = false;
    public byte mode;
    public int posX;
    public int posY;
    public int indexA;
    public int indexB;
    public int ticks;
    public int indexD;
    public int stepX;
    public int stepY;
    public int limitX;
    public int limitY;
    public int bound;
    public int boundY;
    public int spanA;
    public int spanB;
    public int spanC;

    public ScanState(int x, int y) {
        posX = x;
        posY = y;
    }

    public ScanState() {
    }

    // Accelerates the step toward the target; returns true once both axes are within range.
    public final boolean advance() {
        if (posX < limitX) {
            // Step speed is clamped to the range -4..4 on each axis.
            if (stepX < 4) {

                stepX++;
            }
        } else if (stepX > -4) {

            stepX--;
        }

        if (posY < limitY) {
            if (stepY < 4) {

                stepY++;
            }
        } else if (stepY > -4) {

            stepY--;
        }

        int dx = limitX - posX;
        int dy = limitY - posY;
        // Arrival uses bound as the tolerance on both axes; e.g. bound = 3 stops only when
        // both distances are at most 2.
        if (MathUtil.abs(dx) < bound && MathUtil.abs(dy) < bound) {
            stepX = 0;
            stepY = 0;
            return true;
        }

        // Movement happens only when not yet arrived, so the returned true leaves the position
        // where the test passed.
        posX += stepX;
        posY += stepY;
        return false;
    }

    public final void applyStep() {
        // Counts applied steps; no bound is checked here.
        ticks++;
        posX += stepX;
        posY += stepY;
    }
}
