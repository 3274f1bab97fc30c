package s.tasks;

/**
 * A download the worker runs: its target and, on the second queue, its argument.
 */
public final class Task {
	public String target;
	public Object argument;

	public Task(String target, Object argument) {
		this.target = target;
		this.argument = argument;
	}
}
