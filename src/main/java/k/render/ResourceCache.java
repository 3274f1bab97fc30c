package k.render;

import java.util.Hashtable;

import k.graphics.ImageHolder;

/**
 * Images by group and id, loaded once from group + "_" + id + ".png"; an image that is not there is
 * kept as a holder without image.
 */
public final class ResourceCache {
	public static final Hashtable sharedStore = new Hashtable();

	public static ImageHolder getById(short id, Hashtable store, short group) {
		// The group sits in the high 16 bits. The id is masked so a negative id cannot spill into
		// them, e.g. group 4500, id 7 gives 4500 * 65536 + 7.
		Integer key = new Integer(group << 16 | id & 0xFFFF);
		ImageHolder holder = (ImageHolder) store.get(key);
		if (holder == null) {
			holder = ImageHolder.load(group + "_" + id + ".png");
			if (holder == null) {
				// A missing image is cached as an empty holder, so it is not loaded again.
				holder = new ImageHolder();
			}
			holder.measure();
			store.put(key, holder);
		}
		return holder;
	}
}
