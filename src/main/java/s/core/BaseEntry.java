package s.core;

/**
 * An entry of a table: its kind, two values, label and mode.
 */
public abstract class BaseEntry {
	public byte type;
	public short primarySource;
	public short secondarySource;
	public String label;
	public byte mode;
	public byte kind;

	/**
	 * kind is not set here and starts at 0.
	 */
	public BaseEntry(byte type, short primarySource, short secondarySource, String label, byte mode) {
		this.type = type;
		this.primarySource = primarySource;
		this.secondarySource = secondarySource;
		this.label = label;
		this.mode = mode;
	}

	/**
	 * Does nothing by default; subclasses override it to act on the context.
	 */
	public void apply(EntryContext value, int a, int b, int c) {
	}

	public final void refresh(EntryContext value, int a, int b) {
	}
}
