package p.util;

import java.util.Timer;

import p.game.HomeScreen;

/**
 * What the cancel timer task calls: the home screen's message is cleared. Only the latest message
 * keeps its timer.
 */
public final class TimerCallback {
	private static Timer timer;

	/** Clears the message after the given time. */
	public static synchronized void after(long millis) {
		// Cancelling the older timer drops its pending clear, so only the latest message is
		// cleared on time.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(new CancelTimerTask(timer), millis);
	}

	public static void onTimer() {
		HomeScreen.toast = null;
	}
}
