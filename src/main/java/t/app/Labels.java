package t.app;

/**
 * The notice label and its kind.
 */
public final class Labels {
	public static String label = "Thông báo";
	/**
	 * Not final, so the label and kind can change at run time.
	 */
	public static int kind;
}
