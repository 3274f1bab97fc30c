package p.common;

import java.util.Timer;

import p.net.Connection;

/**
 * What the timeout tasks run: a connection that has not had its key by then is closed, and its
 * listener hears that it failed. The first connection is watched by CancelTimerTask, a connection
 * made again by CancelingTask; only the latest watch counts, and a loss already told ends it.
 */
public final class TimeoutHandler {
	private static Timer timer;

	/** Watches the connection being opened for the given time. */
	public static synchronized void watch(long millis, boolean again) {
		// The previous timer is cancelled first, so only the latest watch can fire.
		cancel();
		timer = new Timer();
		timer.schedule(again ? new CancelingTask(timer) : new CancelTimerTask(timer), millis);
	}

	public static synchronized void cancel() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public static void handleTimeout() {
		Connection connection = Connection.getInstance();
		// Once the key has arrived (encrypted), a late timeout does nothing.
		if (!connection.encrypted) {
			connection.close();
			if (Connection.listener != null) {
				Connection.listener.pause();
			}
		}
	}
}
