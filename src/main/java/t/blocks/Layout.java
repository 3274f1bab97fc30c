package t.blocks;

/**
 * Layout sizes.
 */
public final class Layout {
	/**
	 * Shared by every user and zero until set.
	 */
	public static int indent;
}
