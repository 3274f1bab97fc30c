/*
 * Timer task that, when run, calls Handler.handle and then cancels the timer passed to its
 * constructor.
 */
package n.task;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCanceller extends TimerTask {
	private final Timer timer;

	public TimerCanceller(Timer timer) {
		super();
		this.timer = timer;
	}

	public final void run() {
		Handler.handle();
		this.timer.cancel();
	}
}
