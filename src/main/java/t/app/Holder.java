package t.app;

/**
 * Holds the notice helper in use.
 */
public final class Holder {
	/**
	 * Null until a helper is assigned.
	 */
	public static Helper value;
}
