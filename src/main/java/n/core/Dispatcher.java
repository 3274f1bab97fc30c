package n.core;

/**
 * Where steps post their requests.
 */
public final class Dispatcher {
	/**
	 * Each step passes its Request here, and nothing is returned to it.
	 */
	public static void dispatch(Request request) {
	}
}
