package core.motion;

public final class Counter {
    public int alpha;
    public int beta;
    public int gamma;
    public int delta;
    private int epsilon;
    private int zeta;
    public int eta;
    public int theta;
    public boolean enabled = false;

    /**
     * Assigns alpha to delta, the per-step increments and enabled; eta and theta are left as they
     * were, so a caller resetting must clear eta itself.
     */
    public final void set(int a,
            int b, int c, int d, int e, int f,
            boolean g) {
        this.alpha = a;
        this.beta = b;
        this.gamma = c;
        this.delta = d;
        this.epsilon = e;
        this.zeta = f;
        this.enabled = g;
    }

    // Shifts alpha and gamma by epsilon, beta and delta by zeta, and counts the step in eta.
    public final void update() {
        // alpha and gamma move together, keeping their difference constant across updates.
        this.alpha += this.epsilon;
        this.gamma += this.epsilon;
        this.beta += this.zeta;
        this.delta += this.zeta;
        ++this.eta;
    }
}
