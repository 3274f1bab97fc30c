package t.ui;

/**
 * The size of an item cell.
 */
public final class Cell {
	/**
	 * Centring code uses size / 2, so 30 puts every centre 15 pixels in.
	 */
	public static int size = 30;
}
