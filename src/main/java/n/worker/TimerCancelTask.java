/*
 * Calls Worker.timeout when run, then cancels the given Timer so its other scheduled tasks never
 * run.
 */
package n.worker;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCancelTask extends TimerTask {
    private final Timer timer;

    public TimerCancelTask(Timer timer) {
        this.timer = timer;
    }

    public final void run() {
        Worker.timeout();
        // Cancelling inside run lets this task finish, then ends the timer's thread.
        timer.cancel();
    }
}
