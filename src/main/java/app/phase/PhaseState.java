package app.phase;

/**
 * An item the select panels list: its id and name.
 */
public final class PhaseState {
	/**
	 * Sent as an int in the item-use packet; the cells cut it to a short.
	 */
	public int id;
	public String name;

	public PhaseState(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
