package p.ui;

/**
 * The session: the current selection.
 */
public final class Session {
	public static Session current = new Session();
	/**
	 * Null until something is selected.
	 */
	public Object selection;
}
