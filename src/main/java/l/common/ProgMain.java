package l.common;

/**
 * Receives the one-shot timers of Task; fired counts them.
 */
public final class ProgMain {
    public static int fired;

    public static void onTimer() {
        fired++;
    }
}
