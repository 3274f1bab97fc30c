package m.core;

import java.util.Hashtable;

/**
 * The entry sources, by key.
 */
public final class SourceRegistry {
	public static final Hashtable sources = new Hashtable();

	public static Object find(short key) {
		// Keys are Short; null when no source has the key.
		return sources.get(new Short(key));
	}
}
