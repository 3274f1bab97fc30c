package p.levels;

import java.util.Hashtable;

/**
 * Resources by group and id: a lookup of an id not yet held creates its (empty) resource.
 */
public final class ResourceCache {
	public static Hashtable defaultPool = new Hashtable();

	public static Resource lookup(short id, Hashtable pool, short group) {
		// The key is group plus id, so group 10 with id 5 and group 5 with id 10 share key 15.
		Integer key = new Integer(group + id);
		Resource resource = (Resource) pool.get(key);
		if (resource == null) {
			pool.put(key, resource = new Resource());
		}
		return resource;
	}
}
