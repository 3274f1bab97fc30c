package m.ui;

/**
 * The texts of the priced item list.
 */
public final class Strings {
	public static String stepLabel = "Tiếp";
	public static String defaultTitle = "Vật phẩm";
	/**
	 * No trailing space, unlike Texts.levelPrefix.
	 */
	public static String levelPrefix = "Cấp";
}
