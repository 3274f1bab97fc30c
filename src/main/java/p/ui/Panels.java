package p.ui;

/**
 * The primary and secondary panels, and the one shown.
 */
public final class Panels {
	public static Panel primary = new Panel();
	public static Panel secondary;
	/**
	 * Starts as primary; secondary stays null until set.
	 */
	public static Panel current = primary;
}
