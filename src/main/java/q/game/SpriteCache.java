package q.game;

import q.graphics.GameImage;
import q.util.HashtableWrapper;

/**
 * Images by group and id, loaded once from group + "_" + id + ".png"; an image that is not there is
 * kept as a sprite without image.
 */
public final class SpriteCache {
	public static final HashtableWrapper source = new HashtableWrapper();

	public static Sprite get(short id, HashtableWrapper store, short group) {
		// Group goes in the high 16 bits and id in the low; the mask keeps a negative id off the
		// group bits. Group 6000, id 1 gives 393216001.
		Integer key = new Integer(group << 16 | id & 0xFFFF);
		Sprite sprite = (Sprite) store.get(key);
		if (sprite == null) {
			sprite = new Sprite();
			sprite.image = GameImage.load(group + "_" + id + ".png");
			if (sprite.image != null) {
				sprite.width = sprite.image.image.getWidth();
				sprite.height = sprite.image.image.getHeight();
			}
			// A failed load is cached too, so a missing file is tried only once.
			store.put(key, sprite);
		}
		return sprite;
	}
}
