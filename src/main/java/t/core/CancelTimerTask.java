/*
 * When run, flushes Tasks and then cancels the Timer given at construction, stopping its
 * scheduling.
 */
package t.core;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {
	private final Timer timer;

	CancelTimerTask(final Timer t) {
		timer = t;
	}

	@Override
	public final void run() {
		Tasks.flush();
		timer.cancel();
	}
}
