package t.ui;

/**
 * The preference being edited.
 */
public final class Prefs {
	public static boolean editing;
	public static Owner current;

	/**
	 * Returns null until an owner has been assigned.
	 */
	public static Owner current() {
		return current;
	}
}
