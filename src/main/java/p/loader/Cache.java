package p.loader;

import java.util.Hashtable;

/**
 * The cache of loaded images.
 */
public final class Cache {
	private static final Cache instance = new Cache();
	public final Hashtable images = new Hashtable();

	public static Cache get() {
		return instance;
	}

	public final void clear() {
		// This empties the single shared cache for every caller.
		images.clear();
	}
}
