package n.graphics;

import java.util.Hashtable;

/**
 * Images by group and id, loaded once from group + "_" + id + ".png"; an image that is not there is
 * kept as a holder without image.
 */
public final class Icons {
	public static final Hashtable table = new Hashtable();

	public static ImageHolder get(short id, Hashtable store, short group) {
		// The group goes in the high 16 bits and the id in the low 16: group 2, id 5 gives
		// 0x20005.
		Integer key = new Integer(group << 16 | id & 0xFFFF);
		ImageHolder holder = (ImageHolder) store.get(key);
		if (holder == null) {
			holder = ImageHolder.loadFromResource(group + "_" + id + ".png");
			if (holder == null) {
				holder = new ImageHolder();
			}
			// Every holder gets its size set once, before it is cached, whether or not an image
			// was found.
			holder.updateSize();
			store.put(key, holder);
		}
		return holder;
	}
}
