package app.net;

import java.util.Hashtable;

/**
 * Per-connection values kept by the session; emptied on each connect and stop.
 */
final class SessionCache {
	private final Hashtable values = new Hashtable();

	final void reset() {
		values.clear();
	}
}
