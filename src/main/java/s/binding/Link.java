package s.binding;

/**
 * A link to an entry by key: its weight, its offset, and the state and values it was updated to.
 */
public final class Link {
	public short key;
	public short weight;
	public int offset;
	public byte state;
	public short first;
	public short second;

	/**
	 * Only the key is set; weight, offset, state and values start at zero.
	 */
	public Link(short key) {
		this.key = key;
	}

	public final void update(byte state, short first, short second) {
		this.state = state;
		this.first = first;
		this.second = second;
	}
}
