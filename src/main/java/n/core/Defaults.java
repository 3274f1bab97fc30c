package n.core;

/**
 * The default notice text and style.
 */
public final class Defaults {
	/**
	 * This is the notice text used when no pending name is set.
	 */
	public static String defaultName = "Đang kết nối...";
	public static int bs = 1;
}
