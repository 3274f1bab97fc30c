package store;

import java.util.Hashtable;

/**
 * Objects kept by name for the whole run.
 */
public final class ObjectCache {
	/**
	 * A Hashtable: null keys or values throw, and put replaces an existing value.
	 */
	private static final Hashtable objects = new Hashtable();

	public static Object get(String key) {
		return objects.get(key);
	}

	public static void put(String key, Object value) {
		objects.put(key, value);
	}
}
