package l.common;

import java.util.Timer;
import java.util.TimerTask;

public final class Task extends TimerTask {
    private final Timer timer;
    Task(Timer timer) {
        this.timer = timer;
    }

    // Fires once, then stops the owning timer.
    public final void run() {
        ProgMain.onTimer();
        // If onTimer throws, this cancel is skipped and the timer stays alive.
        this.timer.cancel();
    }
}
