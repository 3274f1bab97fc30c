/*
 * Timer task that calls TimerActions.onTimerFired, then cancels the given Timer, discarding its
 * remaining scheduled tasks.
 */
package app.common;

import app.timer.TimerActions;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTask extends TimerTask {
	private final Timer timer;

	public CancelTask (Timer timer) {
		this.timer = timer;
	}

	public final void run () {
		TimerActions.onTimerFired();
		timer.cancel();
	}
}
