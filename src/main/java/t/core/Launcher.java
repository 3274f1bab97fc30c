package t.core;

/**
 * Launches a pending start.
 */
public final class Launcher {
	public static boolean launched;
	public static Callback callback;

	public static Thread create(Source source) {
		return new Thread(source.action);
	}
}
