package game.data;

/**
 * The shared state value that item data records check.
 */
public final class State {
	public static byte bs;
}
