package r.game;

/**
 * Counts the steps of the loading.
 */
public final class LoadProgress {
	public static final LoadProgress instance = new LoadProgress();
	public int steps;

	/**
	 * This only counts up; nothing in this class resets steps.
	 */
	public final void step() {
		steps++;
	}
}
