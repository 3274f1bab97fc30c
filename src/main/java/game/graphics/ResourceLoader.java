package game.graphics;

import java.util.Hashtable;

/**
 * Images by group and id, loaded once from "/res/" + group + "_" + id + ".png"; an image that is not
 * there is kept as a holder without image.
 */
public final class ResourceLoader {
	public static final Hashtable defaultPack = new Hashtable();
	public static final Hashtable alternatePack = new Hashtable();

	/**
	 * The store picks the pack, so the same group and id can be held in defaultPack and in
	 * alternatePack separately.
	 */
	public static ImageHolder load(short id, Hashtable store, short group) {
		// Same packing as ItemFactory: the group goes in the high 16 bits and the id is masked
		// into the low 16.
		Integer key = new Integer(group << 16 | id & 0xFFFF);
		ImageHolder holder = (ImageHolder) store.get(key);
		if (holder == null) {
			holder = new ImageHolder();
			// Group 24000 and id 7 load "/game/res/24000_7.png", because GameImage adds "/game".
			GameImage image = GameImage.load("/res/" + group + "_" + id + ".png");
			// A missing file is stored as a holder with a null image, so later calls return it
			// without trying the file again.
			holder.image = image.image != null ? image : null;
			store.put(key, holder);
		}
		return holder;
	}
}
