package p.ui;

/**
 * Display preferences: hasFlag marks a wide screen, where views keep their width.
 */
public final class Prefs {
	/**
	 * False until set.
	 */
	public static boolean hasFlag;
}
