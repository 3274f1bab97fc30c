package t.link;

/**
 * The value handed on once the state is ready: the pending start of the connection.
 */
public final class PendingStart {
	/**
	 * Each connect sets this to its own start; the poller hands it to ReadyHandler.
	 */
	public static Object start;
}
