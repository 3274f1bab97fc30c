package s.util;

/**
 * A side of a pair: an object.
 */
public final class Element {
	/**
	 * Read and written directly; null is allowed.
	 */
	public Object value;
}
