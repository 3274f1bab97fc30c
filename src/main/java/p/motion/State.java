package p.motion;

public final class State {

    public int alpha;
    public int beta;
    public int gamma;
    public int delta;
    // per-step offset added to alpha and gamma
    private int epsilon;
    // per-step offset added to beta and delta
    private int zeta;
    // number of steps taken
    public int eta;
    public int theta;

    public boolean kappa = false;

    /**
     * Leaves eta and theta unchanged.
     */
    public final void configure(int alpha, int beta, int gamma, int delta, int epsilon, int zeta, boolean kappa) {
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
        this.delta = delta;
        this.epsilon = epsilon;
        this.zeta = zeta;
        this.kappa = kappa;
    }

    /**
     * Each call shifts alpha and gamma by epsilon and beta and delta by zeta, so their differences
     * stay fixed; eta counts calls and is not reset by configure.
     */
    public final void advance() {
        this.alpha += this.epsilon;
        this.gamma += this.epsilon;
        this.beta += this.zeta;
        this.delta += this.zeta;
        this.eta++;
    }
}
