package p.slots;

import java.util.Hashtable;

/**
 * Resolves a cell key: a key not yet known resolves with state 2 (pending) and no output.
 */
public final class Resolver {
	/**
	 * Keys are boxed as Integer; Hashtable holds no null values, so a null lookup means the key is
	 * not known.
	 */
	public static final Hashtable known = new Hashtable();
	public byte state = 2;
	public Object output;

	public static Resolver resolve(int key) {
		// A new resolver every call, pending (2) until a known key sets it to 0.
		Resolver resolver = new Resolver();
		Object output = known.get(new Integer(key));
		if (output != null) {
			resolver.state = 0;
			resolver.output = output;
		}
		return resolver;
	}
}
