package p.slots;

/**
 * A cell of a slot: its key, weight, result and the last update it was given.
 */
public final class Cell {
	public byte kind;
	public int key;
	public short weight;
	public Object result;
	public byte state;
	public short value, extra;

	public Cell(byte kind) {
		this.kind = kind;
	}

	public final void update(byte state, short value, short extra) {
		this.state = state;
		this.value = value;
		this.extra = extra;
	}
}
