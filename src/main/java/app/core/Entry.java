package app.core;

/**
 * An entry of the table: its step and code, counter, timer and queue, state, label and status.
 */
public final class Entry {
	public byte step;
	public short code;
	public int counter;
	public long timer;
	public final ElementList queue = new ElementList();
	public byte state;
	public boolean dirty;
	public String label;
	public String shownLabel;
	public int status;

	public Entry(byte step, short code) {
		this.step = step;
		this.code = code;
	}

	public final void setState(byte state, byte flag) {
		this.state = state;
	}

	public final void applyLabel(String label) {
		shownLabel = label;
	}
}
