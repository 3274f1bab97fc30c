package m.core;

/**
 * An event handed to a Callback.
 */
public final class Event {
	public int id;
}
