package t.worker;

/**
 * A task that applies its token to its source and releases what was pending; the scheduler runs tasks by slot.
 */
public abstract class BaseTask {
	/**
	 * One scheduler is shared by every task and is created when the class loads.
	 */
	public static Scheduler scheduler = new Scheduler();
	public Source source;
	public Object token;
	public Handle pending, detached, previous, current, defaults;
}
