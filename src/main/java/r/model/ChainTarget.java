package r.model;

/**
 * What a chain element is applied to: the offset, mode and place of the last one.
 */
public final class ChainTarget {
	/**
	 * Each apply overwrites all four fields, so only the last element is kept.
	 */
	public int offset;
	public int mode;
	public int x;
	public int y;
}
