package n.core;

import n.app.Session;

/**
 * What the loading's one-shot timer does when it fires: the session is ready, so loading goes on.
 */
public final class TimerAction {
	public static void execute() {
		// This runs on the timer's thread, not on the canvas loop thread.
		Session.ready = true;
	}
}
