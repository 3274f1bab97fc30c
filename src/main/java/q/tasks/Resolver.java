package q.tasks;

import q.util.HashtableWrapper;

/**
 * The holders of pending work, by key.
 */
public final class Resolver {
	/**
	 * There is one table for the whole program, shared by every caller.
	 */
	public static final HashtableWrapper holders = new HashtableWrapper();

	public static Object resolve(Object key) {
		return holders.get(key);
	}
}
