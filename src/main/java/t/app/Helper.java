package t.app;

/**
 * How a notice is shown: its colour.
 */
public final class Helper {
	public final int color;

	/**
	 * Only the colour is kept; kind and separator are not stored.
	 */
	public Helper(int kind, int color, String separator) {
		this.color = color;
	}
}
