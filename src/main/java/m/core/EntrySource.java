package m.core;

/**
 * A source of entries: its key, attributes, table, and the entry it gives for each mode.
 */
public final class EntrySource {
	public short key;
	public short[] attributes, table;
	public final java.util.Hashtable entries = new java.util.Hashtable();

	public final ResolvedEntry entryFor(int mode) {
		// Null when no entry is stored for the mode; keys are Integer, so entries must be put with
		// Integer keys.
		return (ResolvedEntry) entries.get(new Integer(mode));
	}
}
