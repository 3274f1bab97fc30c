package q.gui;

/**
 * An entry the detail panel shows: its id and its details.
 */
public final class Entry {
	public int id;
	public final Details details = new Details();
}
