package q.tasks;

/**
 * Holds the result of a piece of work; finish hands it over.
 */
public final class Holder {
	public Object value;

	public final Object finish() {
		// The value is returned as it stands, null while nothing has been stored.
		return value;
	}
}
