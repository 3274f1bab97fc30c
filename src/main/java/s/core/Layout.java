package s.core;

/**
 * The shared layout count.
 */
public final class Layout {
	/**
	 * Shared by all callers; starts at 0.
	 */
	public static int count;
	/** Top of the layout on screen. */
	public static int top;
}
