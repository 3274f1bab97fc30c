package p.core;

import java.util.Timer;
import java.util.TimerTask;

public final class StopTimerTask extends TimerTask {

    private final Timer timer;

    StopTimerTask(Timer timer) {
        this.timer = timer;
    }

    // Runs the work once, then stops the owning timer.
    @Override
    public final void run() {
        Runner.runAll();
        // Cancels only after runAll returns; an exception skips the cancel.
        timer.cancel();
    }
}
