package r.core;

import java.util.Timer;
import java.util.TimerTask;

import r.timer.Worker;

public final class CancelTask extends TimerTask {

    private final Timer timer;

    CancelTask(Timer timer) {
        this.timer = timer;
    }

    /**
     * Runs the action once, then cancels the timer so it stops firing.
     */
    public final void run() {
        Worker.execute();
        timer.cancel();
    }

}
