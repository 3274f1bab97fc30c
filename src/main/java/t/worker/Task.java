package t.worker;

import t.core.Callback;

/**
 * A named piece of work for the scheduler.
 */
public final class Task {
	public final String name;
	public final int start, count, priority, flags;
	public final Callback callback;

	public Task(String name, int start, int count, int priority, Callback callback, int flags) {
		this.name = name;
		this.start = start;
		this.count = count;
		this.priority = priority;
		this.callback = callback;
		this.flags = flags;
	}
}
