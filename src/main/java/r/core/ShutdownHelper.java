package r.core;

import r.dispatch.Handler;

/**
 * What a one-shot timer flushes once the session has shut down: its unsent requests and unhandled
 * frames.
 */
public final class ShutdownHelper {
	public static void flush() {
		// Nothing is flushed while the session is still running.
		if (!Handler.instance.running) {
			Handler.instance.flush();
		}
	}
}
