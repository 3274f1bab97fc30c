package s.core;

/**
 * Takes the entry requests; nothing further is done with them here.
 */
public final class Dispatcher {
	/**
	 * Requests are accepted and discarded; null is accepted too.
	 */
	public static void dispatch(EntryRequest request) {
	}
}
