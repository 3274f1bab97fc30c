package s.common;

import s.core.Connection;

/**
 * What the shutdown timer runs: the connection to the server closes.
 */
public final class SystemUtility {
	public static void shutdown() {
		// close swallows its own errors, so shutdown does not throw from here.
		Connection.getInstance().close();
	}
}
