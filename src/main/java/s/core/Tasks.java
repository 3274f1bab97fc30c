package s.core;

/**
 * The work a one-shot ticker does when it fires: counts the runs.
 */
public final class Tasks {
	public static int performed;

	public static void perform() {
		performed++;
	}
}
