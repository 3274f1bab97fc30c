package q.steps;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Finishes the pending job and then stops the timer that scheduled this task.
 */
public final class CancelTask extends TimerTask {
    private final Timer timer;

    CancelTask(Timer timer) {
        this.timer = timer;
    }

    public final void run() {
        // The pending job is finished before cancelling, so it still completes even though this is
        // the timer's last action.
        JobDispatcher.finishPending();
        timer.cancel();

    }

}
