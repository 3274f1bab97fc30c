package o.common;

import java.util.Timer;

import o.phases.Messages;
import o.phases.Phase;

/**
 * Receives the one-shot timeout of the timer task beside it: the message a phase shows goes away.
 */
public final class TimeoutHandler {
    public static void schedule(long millis) {
        // Each call creates its own Timer, so earlier schedules are neither replaced nor
        // cancelled.
        Timer timer = new Timer();
        timer.schedule(new TimerStopper(timer), millis);
    }

    public static void onTimeout() {
        Phase.instance.close();
        Messages.current.visible = false;
    }
}
