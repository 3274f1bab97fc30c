package s.common;

/**
 * What the shutdown timer runs; nothing needs closing in this namespace.
 */
public final class SystemUtility {
	public static void shutdown() {
	}
}
