package t.blocks;

/**
 * The number of blocks.
 */
public final class BlockMetrics {
	public static int blocks;

	/**
	 * Returns the count last stored in blocks.
	 */
	public static int length() {
		return blocks;
	}
}
