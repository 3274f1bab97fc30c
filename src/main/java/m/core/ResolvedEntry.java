package m.core;

/**
 * An entry an EntrySource gives for a mode.
 */
public final class ResolvedEntry {
	public String label;

	public ResolvedEntry(String label) {
		this.label = label;
	}
}
