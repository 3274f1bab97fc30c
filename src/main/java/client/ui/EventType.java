package client.ui;

/**
 * The kinds of events the frame posts.
 */
public final class EventType {
	/**
	 * The values differ so that each kind can be told apart.
	 */
	public static final int UPDATE = 1;
	public static final int REDRAW = 2;
}
