package app.core;

/**
 * The entries the sweeper resets, in order; a bad index gets null.
 */
public final class EntryTable {
	public static final ElementList entries = new ElementList();

	public static int size() {
		return entries.size();
	}

	/**
	 * Callers must handle null, since a bad index gives null rather than an exception.
	 */
	public static Object get(int index) {
		return entries.get(index);
	}
}
