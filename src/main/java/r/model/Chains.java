package r.model;

/**
 * Applies chain elements to their targets.
 */
public final class Chains {
	/**
	 * This overwrites the target, keeping nothing of any earlier element.
	 */
	public static void apply(ChainTarget target, int offset, int mode, int x, int y) {
		target.offset = offset;
		target.mode = mode;
		target.x = x;
		target.y = y;
	}
}
