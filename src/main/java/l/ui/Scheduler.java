package l.ui;

import l.app.Game;

/**
 * Receives the one-shot timers of TimerCancelTask: a request that got no answer in time no longer
 * keeps the game busy.
 */
public final class Scheduler {
    /**
     * Clears busy whichever request was pending; it does not check which timer fired.
     */
    public static void onTimerExpired() {
        Game.busy = false;
    }
}
