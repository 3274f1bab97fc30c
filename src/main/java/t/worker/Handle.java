package t.worker;

/**
 * A handle to work; release gives the one it detaches.
 */
public final class Handle {
	public Handle next;

	/**
	 * Gives the next handle without unlinking it, and null at the end of the chain.
	 */
	public final Handle release() {
		return next;
	}
}
