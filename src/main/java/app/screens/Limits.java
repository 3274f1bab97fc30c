package app.screens;

/**
 * The pointer column's sizes: the row height, the top of its area and the area's height.
 */
public final class Limits {
	/**
	 * Pixels; PanelScreen centres each cell in a row UNIT tall.
	 */
	public static int UNIT = 30;
	public static int ITEMS = 40;
	public static int HEIGHT = 200;
}
