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

	// Compares the wrapped table with the given object, or with the table another wrapper holds.
	public final boolean equals(Object obj) {
		// Delegates to the table, so equality holds against a Hashtable or a wrapper with equal entries.
		return table.equals(obj instanceof HashtableWrapper ? ((HashtableWrapper) obj).table : obj);
	}

	// Equal wrappers hash alike, so one finds the other as a key of a Hashtable.
	public final int hashCode() {
		return table.hashCode();
	}

	public final void put(Object key, Object value) {
		table.put(key, value);
	}

	public final void remove(Object key) {
		table.remove(key);
	}
}
