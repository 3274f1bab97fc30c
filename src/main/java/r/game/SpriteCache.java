package r.game;

import java.util.Hashtable;

import r.graphics.SizedImage;

/**
 * Images by kind and id, loaded once from "/" + kind + "_" + id + ".png"; an image that is not there
 * is kept as a sprite without image.
 */
public final class SpriteCache {
	public static final Hashtable DEFAULT_GROUP = new Hashtable();

	public static Sprite get(short id, Hashtable group, short kind) {
		// kind goes in the high 16 bits and id in the low 16 as unsigned, so kind 4500 with id 7
		// gives 294912007, and id -1 becomes 0xFFFF.
		Integer key = new Integer(kind << 16 | id & 0xFFFF);
		Sprite sprite = (Sprite) group.get(key);
		if (sprite == null) {
			// A missing file is cached as well, so it is not looked up again.
			sprite = new Sprite(SizedImage.loadResource("/" + kind + "_" + id + ".png"), 1);
			group.put(key, sprite);
		}
		return sprite;
	}
}
