package p.util;

/**
 * What the cancel timer task calls: counts the calls.
 */
public final class TimerCallback {
	public static int calls;

	public static void onTimer() {
		calls++;
	}
}
