package t.support;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {

	private final Timer timer;

	CancelTimerTask(final Timer timer) {
		this.timer = timer;
	}

	/** Runs the timeout handler once and then stops the owning timer. */
	@Override
	public final void run() {
		TimeoutHandler.onTimeout();
		// Reached only if the handler returns normally; this stops all tasks on the timer.
		timer.cancel();
	}
}
