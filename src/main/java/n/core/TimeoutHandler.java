package n.core;

import n.messaging.Processor;

/**
 * What the session's one-shot timer does when it fires: a session still without the server's key
 * is closed.
 */
public final class TimeoutHandler {
	public static void handleTimeout() {
		// active turns true only when the server's key packet (-27) arrives.
		if (!Processor.getInstance().active) {
			Processor.getInstance().close();
		}
	}
}
