package k.control;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCanceller extends TimerTask {
	private final Timer timer;

	/*
	 * Runs the timeout handler, then cancels the Timer passed as argument.
	 */
	public TimerCanceller(final Timer timer) {
		this.timer = timer;
	}

	@Override
	public final void run() {
		TimeoutHandler.onTimeout();
		// Cancelling after the handler means the timer's thread performs no further scheduled
		// tasks once the timeout handling completes.
		this.timer.cancel();
	}
}
