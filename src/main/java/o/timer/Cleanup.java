package o.timer;

import java.util.Timer;

import o.ui.Dialogs;
import o.ui.ListPanel;

/**
 * Receives the one-shot timeout of TimerCanceller: a list panel that is finished closes.
 */
public final class Cleanup {
    /**
     * Each call makes its own Timer, which TimerCanceller cancels after its single run.
     */
    public static void schedule(long millis) {
        Timer timer = new Timer();
        timer.schedule(new TimerCanceller(timer), millis);
    }

    public static void sweep() {
        // Only a finished ListPanel closes. Any other window, or none, is left as is.
        if (Dialogs.active instanceof ListPanel && ((ListPanel) Dialogs.active).finished) {
            Dialogs.active.close();
        }
    }
}
