package app.rules;

/**
 * The size of an item cell.
 */
public final class Offset {
	/**
	 * Pixels; read on each draw, so a change resizes every rule cell's box.
	 */
	public static int measure = 24;
}
