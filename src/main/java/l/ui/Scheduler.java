package l.ui;

/**
 * Receives the one-shot timers of TimerCancelTask; expired counts them.
 */
public final class Scheduler {
    public static int expired;

    public static void onTimerExpired() {
        expired++;
    }
}
