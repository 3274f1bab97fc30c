package p.core;

import java.util.Hashtable;

/**
 * The definitions by level.
 */
public final class Definitions {
	public static final Hashtable table = new Hashtable();

	public static Definition get(short level) {
		// The key is boxed as an Integer, so only entries stored under Integer keys are found; any
		// other level gives null.
		return (Definition) table.get(new Integer(level));
	}
}
