package m.game;

import java.util.Hashtable;

import m.graphics.ImageHolder;

/**
 * Images by group and id, loaded once from group + "_" + id + ".png" under the image path; an
 * image that is not there is kept as a holder without image.
 */
public final class ImageCache {
	public static final Hashtable pool = new Hashtable();

	/**
	 * Images are cached in the pool passed in, which need not be the static pool.
	 */
	public static ImageHolder get(short id, Hashtable pool, short group) {
		// The group goes in the high 16 bits and the id in the low 16. The mask keeps a negative
		// id off the group bits, so group 2 with id 5 gives 131077.
		Integer key = new Integer(group << 16 | id & 0xFFFF);
		ImageHolder entry = (ImageHolder) pool.get(key);
		if (entry == null) {
			entry = ImageHolder.loadImage(group + "_" + id + ".png");
			// A missing image is cached as an empty holder, so it is not looked up again.
			if (entry == null) {
				entry = new ImageHolder();
			}
			entry.captureSize();
			pool.put(key, entry);
		}
		return entry;
	}
}
