/*
 * Runs SystemUtility.shutdown once after the given delay, using a new Timer for each schedule
 * call.
 */
package s.common;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTask extends TimerTask {

	private final Timer timer;

	CancelTask(final Timer timer) {
		this.timer = timer;
	}

	/** Shuts down after the delay, once. */
	public static void schedule(long delay) {
		Timer timer = new Timer();
		timer.schedule(new CancelTask(timer), delay);
	}

	@Override
	public final void run() {
		SystemUtility.shutdown();
		// Cancelling this task's own Timer lets its background thread end after this single run.
		timer.cancel();
	}
}
