package m.timing;

/**
 * What the one-shot timer of CancelTimerTask calls: counts the calls.
 */
public final class TimerCallback {
	public static int calls;

	public static void onTimer() {
		calls++;
	}
}
