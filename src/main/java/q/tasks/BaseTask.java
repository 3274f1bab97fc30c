package q.tasks;

import q.steps.JobDispatcher;

/**
 * Base of the tasks: the key of the work they wait for, what it resolved to, and the dispatcher
 * that runs new tasks.
 */
public abstract class BaseTask {
	/**
	 * One dispatcher is shared by every task and reached statically.
	 */
	public static JobDispatcher dispatcher = new JobDispatcher();

	public Object key;
	public Holder pending;
	public Object cache;
	public Object current;
	public Object pendingValue;
	public Object defaultValue;
}
