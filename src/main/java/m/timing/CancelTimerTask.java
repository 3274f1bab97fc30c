package m.timing;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {

	private final Timer timer;

	CancelTimerTask(Timer timer) {
		this.timer = timer;
	}

	/**
	 * The action to be performed by this timer task.
	 * Runs the callback once, then cancels the owning timer.
	 */
	@Override
	public void run() {
		TimerCallback.onTimer();
		// If onTimer throws, cancel is skipped, though the uncaught exception still ends the
		// timer's thread.
		timer.cancel();
	}
}
