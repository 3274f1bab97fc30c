package k.data;

import java.util.Timer;
import java.util.TimerTask;

import k.control.TimeoutHandler;

/**
 * Calls the timeout handler once and then cancels its timer.
 */

public final class StopTask extends TimerTask {
    // Timer reference
    private final Timer timer;

    public StopTask(Timer timer) {
        this.timer = timer;
    }

    public final void run() {
        TimeoutHandler
                .onTimeout();
        // Cancelling the timer after the handler ensures this task never fires again.
        timer.cancel();
    }
}
// End of class StopTask
