package r.model;

/**
 * The statuses of a chain element.
 */
public final class Status {
	/**
	 * ChainState.status starts at 0, so a new element is idle.
	 */
	public static final int IDLE = 0;
	public static final int ACTIVE = 1;
}
