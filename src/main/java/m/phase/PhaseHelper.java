package m.phase;

/**
 * Made with the phase task: counts how many were made.
 */
public final class PhaseHelper {
	public static int made;

	public PhaseHelper() {
		made++;
	}
}
