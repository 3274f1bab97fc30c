package t.level;

/**
 * The source the widgets read: bs is its kind.
 */
public final class source {
	public static int bs;
}
