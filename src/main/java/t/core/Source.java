package t.core;

/**
 * A pending start: the 20 s starter launches its action if it is still pending.
 */
public final class Source {
	/**
	 * Home reads pending to decide whether the countdown is drawn.
	 */
	public boolean pending, running;
	public Runnable action;
}
