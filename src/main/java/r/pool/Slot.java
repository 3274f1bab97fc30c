package r.pool;

/**
 * A slot of a pool.
 */
public final class Slot {
	/**
	 * The slot starts null and can hold any object.
	 */
	public Object value;
}
