package o.common;

public interface Listener {
    /**
     * Called with a TimerEvent on each tick.
     */
    void onTick(final TimerEvent p0);

    void onStop();

    void onReset();
}
