package s.core;

import java.util.Timer;

import s.tasks.Worker;

/**
 * The one-shot timers of this package: the work a ticker does when it fires is the download
 * worker's, which drains what is queued.
 */
public final class Tasks {
	public static void perform() {
		new Worker().start();
	}

	/** Starts a ticker, or else a timeout, after the delay. */
	public static void schedule(boolean ticker, long delay) {
		Timer timer = new Timer();
		// Each call makes its own Timer and hands it to the task it schedules.
		timer.schedule(ticker ? new Ticker(timer) : new CancelTimerTask(timer), delay);
	}
}
