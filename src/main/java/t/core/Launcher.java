package t.core;

/**
 * Launches a pending start: the starter waits 20 s, shown by the countdown, then launches the start's
 * action if it is still pending and tells the callback.
 */
public final class Launcher {
	public static boolean launched;
	public static Callback callback;
	/** The seconds the starter has left to wait. */
	public static final CountdownDisplay countdown = new CountdownDisplay();
	/** The start the starter watches. */
	public static Source watched;

	public static Thread create(Source source) {
		// The thread is only created here; the caller starts it.
		return new Thread(source.action);
	}

	/** Starts the starter of the task on its own thread, named "starter". */
	public static void watch(Task task) {
		// Home draws the countdown only while this start is still pending.
		watched = task.state;
		// Matches the starter's 20 s wait, so the shown seconds run out when the starter decides.
		countdown.setSeconds(20);
		new Thread(new Starter(task), "starter").start();
	}
}
