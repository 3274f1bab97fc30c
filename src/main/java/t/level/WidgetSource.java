package t.level;

/**
 * The source the widgets read, by its kind.
 */
public final class WidgetSource {
	/**
	 * Widget.isValid accepts only kinds 0, 1 and 2.
	 */
	public static int kind;
}
