package p.slots;

/**
 * A cell of a slot: its key, weight, result and the value of the last update it was given.
 */
public final class Cell {
	public byte kind;
	public int key;
	public short weight;
	public Object result;
	public short value;

	public Cell(byte kind) {
		this.kind = kind;
	}

	/**
	 * Only value is kept; state and extra are not used.
	 */
	public final void update(byte state, short value, short extra) {
		this.value = value;
	}
}
