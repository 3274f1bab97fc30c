package p.steps;

import java.util.Vector;

/**
 * The registered steps.
 */
public final class Steps {
	private static final Vector steps = new Vector();

	/**
	 * Steps are kept in the order added; get takes that index.
	 */
	public static void add(Step step) {
		steps.addElement(step);
	}

	public static int count() {
		return steps.size();
	}

	public static Object get(int index) {
		// An index outside 0 to count() - 1 throws ArrayIndexOutOfBoundsException.
		return steps.elementAt(index);
	}
}
