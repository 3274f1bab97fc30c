package r.app;

import r.dispatch.Handler;

/**
 * Receives the one-shot timeouts of the timer tasks: a session that has not become ready by then
 * (no key frame from the server) is closed.
 */
public final class TimeoutHandler {
	public static void onTimeout() {
		// A session that is already ready by the timeout is left open.
		if (!Handler.instance.ready) {
			Handler.instance.close();
		}
	}
}
