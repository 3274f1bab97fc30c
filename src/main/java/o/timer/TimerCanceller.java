package o.timer;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCanceller extends TimerTask {

    private final Timer timer;

    TimerCanceller(Timer timer) {
        this.timer = timer;
    }

    // Runs the cleanup once, then stops the owning timer.
    @Override
    public final void run() {
        Cleanup.sweep();
        // Cancelling from inside this task makes it the timer's last run; if sweep throws, this
        // line is skipped.
        timer.cancel();
    }
}
