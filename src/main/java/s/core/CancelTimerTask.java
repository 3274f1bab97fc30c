/*
 * Runs the timeout handler when the timer fires, then cancels that timer.
 */
package s.core;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {

	private final Timer timer;

	CancelTimerTask(Timer timer) {
		this.timer = timer;
	}

	public final void run() {
		TimeoutHandler.onTimeout();
		timer.cancel();
	}
}
