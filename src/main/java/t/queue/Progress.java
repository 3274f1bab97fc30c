package t.queue;

/**
 * How many downloads are done of the total.
 */
public final class Progress {
	/**
	 * Both counters start at zero, and nothing here keeps done within total.
	 */
	public static int done, total;
}
