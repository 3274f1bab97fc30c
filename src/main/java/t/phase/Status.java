package t.phase;

/**
 * A pending status.
 */
public final class Status {
	/**
	 * Static, so one pending status is shared; it starts at 0.
	 */
	public static int pending;
}
