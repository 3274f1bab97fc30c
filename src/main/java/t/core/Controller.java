package t.core;

import java.util.Timer;

/**
 * The game controller: the canvas loop runs while it runs; its timer stops it when the MIDlet ends.
 */
public final class Controller {
	/**
	 * Volatile, so a stop made on the timer thread is seen by the canvas loop's thread.
	 */
	public static volatile boolean running = true;

	/** Starts a timer that stops the controller after delay milliseconds. */
	public static void stopLater(long delay) {
		Timer timer = new Timer();
		timer.schedule(new StopTask(timer), delay);
	}

	public static void stop() {
		running = false;
	}
}
