package s.common;

/**
 * Marks the program as shut down when its timer fires.
 */
public final class SystemUtility {
	public static boolean shutDown;

	public static void shutdown() {
		shutDown = true;
	}
}
