package r.core;

/**
 * What a one-shot timer flushes on shutdown.
 */
public final class ShutdownHelper {
	/** How many times it has been flushed. */
	public static int count;

	public static void flush() {
		count++;
	}
}
