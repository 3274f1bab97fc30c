package s.level;

import java.util.Timer;

import s.core.Connection;

/**
 * Asks the server again for what the poller waits for, and starts the timers of this package.
 */
public final class Scheduler {
	/**
	 * Created when the class loads, and shared by every caller.
	 */
	private static final Scheduler instance = new Scheduler();

	public static Scheduler getInstance() {
		return instance;
	}

	/** A timeout after the delay. */
	public static void after(long delay) {
		Timer timer = new Timer();
		// The task cancels its own timer after it fires, so each call uses one timer thread that
		// ends after a single timeout.
		timer.schedule(new TimerCancelTask(timer), delay);
	}

	public final void schedule(byte request) {
		// Sends a one-byte body holding the request, from offset 0 with length 1.
		Connection.getInstance().dispatch(new byte[] { request }, 0, 1, 40);
	}
}
