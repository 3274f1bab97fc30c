package app.ui;

/**
 * Counts the changes announced to the screens.
 */
public final class Notifier {
	public static int changes;

	public static void notifyChanged() {
		// Only counted; the states panel shows the number.
		changes++;
	}
}
