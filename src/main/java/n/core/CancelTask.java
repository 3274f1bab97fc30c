package n.core;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTask extends TimerTask {
    private final Timer timer;

    CancelTask(Timer timer) {
        this.timer = timer;
    }

    /**
     * Runs the timeout before cancelling; once this task cancels its own timer, no later tasks run.
     */
    public final void run() {
        TimeoutHandler.handleTimeout();
        timer.cancel();
    }
}
