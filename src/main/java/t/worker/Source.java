package t.worker;

/**
 * Turns a token into a handle.
 */
public interface Source {
	/**
	 * Takes the task's token and returns what stands for it.
	 */
	Object apply(Object token);
}
