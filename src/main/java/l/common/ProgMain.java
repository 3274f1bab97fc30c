package l.common;

import java.util.Timer;

import l.core.Phase;

/**
 * Receives the one-shot timers of Task: the notice of the game state is taken down once its time
 * is up.
 */
public final class ProgMain {
    private static Timer timer;

    /** Takes the notice down after millis; a later notice starts the time again. */
    public static synchronized void later(long millis) {
        // The earlier timer is cancelled so it cannot take down this notice. A cancelled Timer
        // cannot schedule again, so a new one is made.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new Task(timer), millis);
    }

    public static void onTimer() {
        Phase.phase.clear();
    }
}
