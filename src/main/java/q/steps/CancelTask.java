package q.steps;

import java.util.Timer;
import java.util.TimerTask;

import q.core.TimeoutHandler;

/**
 * Handles the timeout and then stops the timer that scheduled this task.
 */
public final class CancelTask extends TimerTask {
    private final Timer timer;

    CancelTask(Timer timer) {
        this.timer = timer;
    }

    public final void run() {
        // The timeout is handled before cancelling, so it still runs even though this is the timer's
        // last action.
        TimeoutHandler.onTimeout();
        timer.cancel();

    }

}
