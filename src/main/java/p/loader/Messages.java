package p.loader;

import java.util.Hashtable;

/**
 * The reports posted by key.
 */
public final class Messages {
	public static final Hashtable posted = new Hashtable();

	public static void post(String key, byte[] body) {
		posted.put(key, body);
	}
}
