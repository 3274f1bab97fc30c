package s.core;

/**
 * An item the sender asks the server for: its id and how many are left.
 */
public final class Entry {
	public int id;
	public int count;

	public Entry(int id, int count) {
		this.id = id;
		this.count = count;
	}
}
