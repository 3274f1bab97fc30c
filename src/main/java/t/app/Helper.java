package t.app;

/**
 * How a notice is shown: its kind, colour and separator.
 */
public final class Helper {
	public final int kind, color;
	public final String separator;

	public Helper(int kind, int color, String separator) {
		this.kind = kind;
		this.color = color;
		this.separator = separator;
	}
}
