package t.phase;

/**
 * Counts fired events.
 */
public final class Events {
	public static int fired;

	public static void fire() {
		// Counts every fire call since the class loaded.
		fired++;
	}
}
