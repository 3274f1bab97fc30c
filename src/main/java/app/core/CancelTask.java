package app.core;

import app.timer.TimerActions;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTask extends TimerTask {

	public CancelTask(Timer timer) {

        this.timer = timer;
    }

	// Runs once, then stops the timer that scheduled it.
	@Override
    public final void run() {

		// Runs the callback before cancelling, so it fires even though the timer is shut down
		// right after.
		TimerActions.onTimerFired();
		
		this.timer.cancel();
	}

	final private Timer timer;
}
