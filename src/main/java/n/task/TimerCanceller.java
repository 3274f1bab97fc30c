package n.task;

import java.util.Timer;
import java.util.TimerTask;

import n.core.TimeoutHandler;

public final class TimerCanceller extends TimerTask {
	private final Timer timer;

	TimerCanceller(Timer timer) {
		super();
		this.timer = timer;
	}

	public final void run() {
		TimeoutHandler.handleTimeout();
		// Runs after the timeout so cancelling the timer cannot skip it.
		this.timer.cancel();
	}
}
