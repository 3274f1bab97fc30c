package p.core;

import java.util.Timer;

import p.engine.Main;

/**
 * What the stop task runs once the entry list's time is up: the list asks for its rows again. Only
 * the latest time set counts.
 */
public final class Runner {
	private static Timer timer;

	/** Runs the list's refresh after the given time; a time of 0 runs nothing. */
	public static synchronized void after(long millis) {
		// Cancels the pending timer first, so only the latest time counts.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// A time of 0 or less only cancels what was pending.
		if (millis > 0) {
			timer = new Timer();
			timer.schedule(new StopTimerTask(timer), millis);
		}
	}

	public static void runAll() {
		Main.screen.screen.handleAction(1, 0);
	}
}
