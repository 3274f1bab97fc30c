package t.worker;

import t.core.Callback;

/**
 * A named piece of work for the scheduler.
 */
public final class Task {
	public Task(String name, int start, int count, int priority, Callback callback, int flags) {
	}
}
