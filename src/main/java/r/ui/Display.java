package r.ui;

/**
 * The display mode: mode 1 and wide screens pick other images.
 */
public final class Display {
	/**
	 * Both start at 0 and false, which means the default images.
	 */
	public static int mode;
	public static boolean wide;
}
