package app.tasks;

import app.timer.TimerActions;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {
    private final Timer timer;

    public CancelTimerTask(Timer timer) {
        this.timer = timer;
    }

    // Runs the scheduled action once, then stops the owning timer.
    @Override
    public final void run() {
        TimerActions.onTimerFired();
        // Cancelling inside run lets this task finish, then discards other scheduled tasks and
        // ends the timer thread.
        timer.cancel();
    }
}
