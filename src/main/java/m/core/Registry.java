package m.core;

import java.util.Hashtable;

/**
 * The definitions, by id.
 */
public final class Registry {
	public static final Hashtable definitions = new Hashtable();

	public static Definition get(short id) {
		// Keys are Short; null when no definition has the id.
		return (Definition) definitions.get(new Short(id));
	}
}
