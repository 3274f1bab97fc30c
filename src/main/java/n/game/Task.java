package n.game;

import n.util.ElementList;

/**
 * A request for the data of an id; submitted tasks wait in pending.
 */
public final class Task {
	public static final ElementList pending = new ElementList();
	/** The frame type that asks the server for an id's data. */
	public static final byte REQUEST = 23;
	public short id;

	/**
	 * This returns the task itself, so an id can be set and the task submitted in one expression.
	 */
	public final Task withId(short id) {
		this.id = id;
		return this;
	}

	public static void submit(Task task) {
		pending.add(task);
	}
}
