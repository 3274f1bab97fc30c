package m.model;

/**
 * The second kind of content a Holder holds: its key, level, state, and the last values applied.
 */
public final class Beta {
	public short key;
	public short level;
	public byte state;
	public byte kind;
	public short first, second;

	/**
	 * Only kind, first and second change; key, level and state stay as they are.
	 */
	public final void apply(byte kind, short first, short second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
}
