package app.emit;

/**
 * The height of a line of text.
 */
public final class TextMetrics {
	/**
	 * Each Layout reads it once when built, so a later change does not reach layouts that already
	 * exist.
	 */
	public static int lineHeight = 14;
}
