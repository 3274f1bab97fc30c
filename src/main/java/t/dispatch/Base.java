package t.dispatch;

/**
 * A dispatcher of nodes to registered entries.
 */
public abstract class Base {
	/**
	 * Static, so shared by every dispatcher.
	 */
	public static boolean ready;
	public static Node cache;
}
