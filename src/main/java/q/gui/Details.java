package q.gui;

/**
 * The details of an entry: its value and its lines, of which the first count are shown.
 */
public final class Details {
	public long amount;
	/**
	 * Lines past count are kept but not shown.
	 */
	public int count;
	public final ObjectList lines = new ObjectList();
}
