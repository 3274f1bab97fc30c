package app.ui;

import java.util.Hashtable;

/**
 * The entries the menu may offer, by key.
 */
public final class EntryStore {
	public static final Hashtable entries = new Hashtable();

	public static int count() {
		return entries.size();
	}

	public static Object get(String key) {
		// A null key gives null here, where Hashtable.get would throw.
		return key == null ? null : entries.get(key);
	}
}
