/*
 * Timer task that reports a timeout to TimeoutHandler, then cancels the Timer it was given.
 */
package s.level;

import java.util.Timer;
import java.util.TimerTask;

import s.core.TimeoutHandler;

public final class TimerCancelTask extends TimerTask {

	private final Timer target;

	TimerCancelTask(Timer t) {
		target = t;
	}

	/**
	 * @see java.util.TimerTask#run()
	 */
	public final void run() {
		TimeoutHandler.onTimeout();
		target.cancel();
	}
}
