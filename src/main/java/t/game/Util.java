package t.game;

/**
 * Formats numbers for display.
 */
public final class Util {
	public static String format(int value) {
		// Plain decimal, with a minus sign for negatives and no grouping.
		return String.valueOf(value);
	}
}
