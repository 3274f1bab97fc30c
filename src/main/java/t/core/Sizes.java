package t.core;

/**
 * Screen size limits.
 */
public final class Sizes {
	/** The widest a label row may be. */
	public static int maximum = 240;
}
