/*
 * Callback contract with three hooks: timer ticks, stop and reset.
 */
package o.common;

public interface Listener {
    void onTick(final TimerEvent event);

    void onStop();

    void onReset();
}
