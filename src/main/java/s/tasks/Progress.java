package s.tasks;

/**
 * How far the second queue is: done of total.
 */
public final class Progress {
	public static int done;
	public static int total;
}
