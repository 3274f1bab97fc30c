package p.screens;

/**
 * The texts of the list panel.
 */
public final class Strings {
	public static String buttonLabel = "Bước";
	/**
	 * The label of every panel's back button.
	 */
	public static String backLabel = "Quay lại";
	public static String defaultTitle = "Chọn";
	public static String numberPrefix = "Số";
}
