package game.ui;

/**
 * Sizes of the layout: half the logo height and the side of an item cell.
 */
public final class Layout {
	/**
	 * cellSize starts at 24 pixels; phaseOffset is 0 until set.
	 */
	public static int phaseOffset, cellSize = 24;
}
