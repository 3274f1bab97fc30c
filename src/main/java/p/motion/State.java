package p.motion;

public final class State {

    public int x1;
    public int y1;
    public int x2;
    public int y2;
    // per-step offset added to x1 and x2
    private int stepX;
    // per-step offset added to y1 and y2
    private int stepY;
    // number of steps taken
    public int steps;
    public int theta;

    public boolean kappa = false;

    /**
     * Leaves steps and theta unchanged.
     */
    public final void configure(int x1, int y1, int x2, int y2, int stepX, int stepY, boolean kappa) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.stepX = stepX;
        this.stepY = stepY;
        this.kappa = kappa;
    }

    /**
     * Each call shifts x1 and x2 by stepX and y1 and y2 by stepY, so their differences
     * stay fixed; steps counts calls and is not reset by configure.
     */
    public final void advance() {
        this.x1 += this.stepX;
        this.x2 += this.stepX;
        this.y1 += this.stepY;
        this.y2 += this.stepY;
        this.steps++;
    }
}
