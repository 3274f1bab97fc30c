package client.ui;

import java.util.Vector;

/**
 * The registered elements, in order of registration.
 */
public final class ElementRegistry {
	private static final Vector elements = new Vector();

	/**
	 * Nothing is removed here, so an element's index never changes.
	 */
	public static void add(RegisteredElement element) {
		elements.addElement(element);
	}

	public static int count() {
		return elements.size();
	}

	/**
	 * The index must be in 0 to count() - 1; elementAt throws otherwise.
	 */
	public static Object get(int index) {
		return elements.elementAt(index);
	}
}
