package m.core;

import java.util.Hashtable;

import m.graphics.ImageHolder;

/**
 * Loads resources by group and id (group + "_" + id + ".png" under the image path) into a pool.
 */
public final class Loader {
	public static final Hashtable defaults = new Hashtable();

	public static Resource load(short id, Hashtable pool, short group) {
		Integer key = new Integer(group << 16 | id & 0xFFFF);
		Resource resource = (Resource) pool.get(key);
		if (resource == null) {
			resource = new Resource();
			resource.image = ImageHolder.loadImage(group + "_" + id + ".png");
			pool.put(key, resource);
		}
		return resource;
	}
}
