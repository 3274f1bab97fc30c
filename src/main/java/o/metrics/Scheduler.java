package o.metrics;

import java.util.Timer;

import o.engine.Engine;

/**
 * Receives the one-shot timeout of the timer task beside it: the engine runs its next step.
 */
public final class Scheduler {
    /**
     * Each call starts a fresh Timer and hands it to the task scheduled on it.
     */
    public static void schedule(long millis) {
        Timer timer = new Timer();
        timer.schedule(new CancelTask(timer), millis);
    }

    public static void onTimeout() {
        Engine.getInstance().step();
    }
}
