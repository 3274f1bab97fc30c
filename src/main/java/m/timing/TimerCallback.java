package m.timing;

import java.util.Timer;

import m.ui.BasePanel;

/**
 * What the one-shot timer of CancelTimerTask calls: the message line of a panel goes away. Only
 * the latest message keeps its timer.
 */
public final class TimerCallback {
	/**
	 * Only the latest timer stays alive; each call to after cancels the one before.
	 */
	private static Timer timer;
	private static BasePanel panel;

	public static synchronized void after(BasePanel shown, long millis) {
		if (timer != null) {
			// Cancelling stops the previous message's task, so an older message cannot clear a
			// newer one early.
			timer.cancel();
		}
		panel = shown;
		timer = new Timer();
		// The task gets its own timer and fires once, after millis.
		timer.schedule(new CancelTimerTask(timer), millis);
	}

	public static void onTimer() {
		// Clears whichever panel was passed to after last.
		panel.message = null;
	}
}
