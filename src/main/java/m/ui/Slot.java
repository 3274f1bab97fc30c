package m.ui;

/**
 * The size of an inventory slot in pixels.
 */
public final class Slot {
	/**
	 * Side of the square in pixels; the same 24 as a Screen tile.
	 */
	public static int size = 24;
}
