package t.queue;

/**
 * A queued download: its payload and option.
 */
public final class QueueEntry {
	public final Object payload;
	public final int option;

	/**
	 * Stores the payload reference as given, so later changes to it still show.
	 */
	public QueueEntry(Object payload, int option) {
		this.payload = payload;
		this.option = option;
	}
}
