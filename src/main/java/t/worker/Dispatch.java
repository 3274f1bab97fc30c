package t.worker;

/**
 * Picks the slot of a scheduler.
 */
public final class Dispatch {
	public static int slot;

	/**
	 * Returns the shared slot whatever scheduler is passed, null included.
	 */
	public static int slotOf(Scheduler scheduler) {
		return slot;
	}
}
