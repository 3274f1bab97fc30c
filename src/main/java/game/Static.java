package game;

import java.util.Vector;

/**
 * Keeps the number of every class that has been initialised: each class calls regClass(N) from its
 * static block.
 */
public final class Static {
	public static final Vector classes = new Vector();

	public static void regClass(int id) {
		// Adds in call order and keeps duplicates, so the Vector shows the order of
		// initialisation.
		classes.addElement(new Integer(id));
	}
}
