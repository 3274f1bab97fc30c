package n.worker;

/**
 * One entry of the worker's lists: what to handle and, for the second list, with what.
 */
public final class Entry {
	public final Object key, value;

	public Entry(Object key, Object value) {
		this.key = key;
		this.value = value;
	}
}
