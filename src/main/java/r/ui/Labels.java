package r.ui;

/**
 * The texts of the panel popup.
 */
public final class Labels {
	/**
	 * These are not final, so any code can replace them.
	 */
	public static String SUBTITLE = "Chọn";
	public static String LEVEL = "Cấp";
	public static String TITLE = "Vào";
}
