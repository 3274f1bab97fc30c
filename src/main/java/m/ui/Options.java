package m.ui;

/**
 * Display options: the display mode and whether the wide interface images are used.
 */
public final class Options {
	public static int displayMode;
	public static boolean wideInterface;
}
