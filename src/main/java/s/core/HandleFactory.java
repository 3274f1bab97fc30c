package s.core;

/**
 * Makes the handle of an entry's source.
 */
public final class HandleFactory {
	public static final byte DEFAULT_TYPE = 0;

	/**
	 * Every call returns a new Handle; the arguments do not change the result.
	 */
	public static Handle create(short source, byte type, short group) {
		return new Handle();
	}
}
