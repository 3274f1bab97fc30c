package p.entry;

/**
 * Frames of the cell sprite.
 */
public final class SpriteIds {
	/**
	 * This is the first frame, the top square of the strip.
	 */
	public static final int PLACEHOLDER = 0;
}
