package app.pipeline;

import java.util.Hashtable;

/**
 * The item images by level (item id); a level not indexed finds null.
 */
public final class Index {
	public static final Hashtable entries = new Hashtable();

	public static IndexEntry find(short level) {
		// Keys are boxed as Integer, so entries must be put under Integer keys to be found.
		return (IndexEntry) entries.get(new Integer(level));
	}
}
