package p.entry;

/**
 * The codes of a status.
 */
public final class StatusCodes {
	/**
	 * Codes start at 1, so none clash with the unset -1.
	 */
	public static final int REJECTED = 1;
	public static final int BUSY = 2;
	public static final int UNSUPPORTED_MODE = 3;
}
