package s.tasks;

import java.util.Vector;

/**
 * Runs a worker's tasks: records each target run, in order, with its argument.
 */
public final class Dispatcher {
	public static final Vector done = new Vector();

	public static void execute(String target) {
		done.addElement(target);
	}

	public static void executeWith(String target, Object argument) {
		done.addElement(target + ":" + argument);
	}
}
