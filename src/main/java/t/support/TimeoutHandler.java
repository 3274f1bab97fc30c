package t.support;

import java.util.Timer;

import t.link.ReadyState;

/**
 * The connection's timeout: once it passes without the key frame, the wait-until-ready poller gives up.
 */
public final class TimeoutHandler {
	public static int timeouts;

	/** Starts a timer that reports the timeout once after delay milliseconds. */
	public static void schedule(long delay) {
		Timer timer = new Timer();
		timer.schedule(new CancelTimerTask(timer), delay);
	}

	public static void onTimeout() {
		timeouts++;
		// A timeout that comes after the key frame still counts, but it leaves the status as it
		// is.
		if (!ReadyState.done) {
			ReadyState.status = -1;
		}
	}
}
