package q.util;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Thin wrapper over a raw Hashtable, so null keys or values make put and get throw
 * NullPointerException.
 */
public final class HashtableWrapper {

	private Hashtable table = new Hashtable();

	public HashtableWrapper(byte step) {
		table = new Hashtable();
	}

	public HashtableWrapper() {
		this.table = new Hashtable();
	}

	public final Object get(Object key) {
		return table.get(key);
	}

	public final void clear() {
		table.clear();
	}

	public final Enumeration keys() {
		return table.keys();
	}

	// Compares the wrapped table with the given object.
	public final boolean equals(Object obj) {
		// Delegates to the table, so equality holds against a Hashtable with equal entries.
		return table.equals(obj);
	}

	public final void put(Object key, Object value) {
		table.put(key, value);
	}

	public final void remove(Object key) {
		table.remove(key);
	}
}
