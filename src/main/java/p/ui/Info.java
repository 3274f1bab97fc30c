package p.ui;

/**
 * The name of the controller's handler.
 */
public final class Info {
	/**
	 * The name shown for the controller's handler.
	 */
	public static String NAME = "Xử lý";
}
