package app.steps;

/**
 * A queued task; counts its runs.
 */
public class Task {
	public int runs;

	/**
	 * Subclasses that override run must call super, or runs stops counting.
	 */
	public void run() {
		runs++;
	}
}
