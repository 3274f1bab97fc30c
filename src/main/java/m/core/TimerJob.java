/*
 * Timer task that runs TimedAction.perform once, then cancels the Timer it was given.
 */
package m.core;

import java.util.Timer;
import java.util.TimerTask;

final public class TimerJob extends TimerTask {

	private final Timer timer;

	TimerJob(Timer timer) {
		this.timer = timer;
	}

	public final void run() {
		TimedAction.perform();
		timer.cancel();
	}

}
