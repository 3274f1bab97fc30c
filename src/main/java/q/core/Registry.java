package q.core;

import java.util.Timer;

/**
 * The game state as notices see it: head moves on every change of state, tail once the change has
 * been noticed; pending is a text that replaces the default notice once.
 */
public final class Registry {
	public static int head;
	public static int tail;
	public static String pending;
	public static char separator = '|';
	/** The notice shown, null when none. */
	public static String notice;
	private static Timer timer;

	/** Writes the notice text through the writer; shown makes it the notice shown, for 3 s. */
	public static void write(String text, Tokenizer writer, boolean shown) {
		writer.text = text;
		if (shown) {
			notice = text;
			// Cancelling the earlier timer keeps an older timeout from clearing this newer notice
			// early.
			if (timer != null) {
				timer.cancel();
			}
			timer = new Timer();
			timer.schedule(new TimerStopTask(timer), 3000);
		}
		// Marks the change as noticed; head equals tail until the next change.
		tail = head;
	}

	public static void flush() {
		head = 0;
		tail = 0;
		pending = null;
		notice = null;
	}
}
