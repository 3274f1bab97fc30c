package q.game;

import java.util.Hashtable;

import q.graphics.GameImage;

/**
 * Images by group and id, loaded once from group + "_" + id + ".png"; an image that is not there is
 * kept as a sprite without image.
 */
public final class SpriteCache {
	public static final Hashtable source = new Hashtable();

	public static Sprite get(short id, Hashtable store, short group) {
		Integer key = new Integer(group << 16 | id & 0xFFFF);
		Sprite sprite = (Sprite) store.get(key);
		if (sprite == null) {
			sprite = new Sprite();
			sprite.image = GameImage.load(group + "_" + id + ".png");
			if (sprite.image != null) {
				sprite.width = sprite.image.image.getWidth();
				sprite.height = sprite.image.image.getHeight();
			}
			store.put(key, sprite);
		}
		return sprite;
	}
}
