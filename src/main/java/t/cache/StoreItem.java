package t.cache;

/**
 * A stored item and when it was last used, in seconds.
 */
public final class StoreItem {
	/**
	 * In seconds, so System.currentTimeMillis values must be divided by 1000.
	 */
	public long time;
}
