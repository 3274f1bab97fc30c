package t.worker;

import t.core.Callback;

/**
 * A named piece of work for the scheduler: when run, it tells its callback that it has been launched.
 */
public final class Task {
	public final String name;
	private final Callback callback;

	public Task(String name, int start, int count, int priority, Callback callback, int flags) {
		this.name = name;
		this.callback = callback;
	}

	/**
	 * The callback must be non-null, or running the task throws NullPointerException.
	 */
	public final void run() {
		callback.onLaunched();
	}
}
