package app.steps;

import java.util.Vector;

/**
 * A task queue: the queue of tasks, the current task, its flag, and the mode.
 */
public class BaseStep {
	/**
	 * Not created here, so it stays null until assigned.
	 */
	public Vector queue;
	public Task current;
	public int flag;
	public int mode;
}
