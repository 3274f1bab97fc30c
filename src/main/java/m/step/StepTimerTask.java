package m.step;

import java.util.Timer;
import java.util.TimerTask;

public final class StepTimerTask extends TimerTask {
    private final Timer timer;

    StepTimerTask(final Timer timer) {
        this.timer = timer;
    }

    // Runs a single update, then stops the owning timer.
    @Override
    public final void run() {
        StepTracker.update();
        // Cancelling from inside run lets this update finish but stops the timer from running any
        // further tasks.
        this.timer.cancel();
    }
}
