package app.widgets;

import java.util.Hashtable;

import app.gfx.ImageHolder;

/**
 * Drawables by resource id and group, loaded once from "<group>_<id>.png"; one not found is null.
 */
public final class SpriteStore {
	public static final int defaultGroup = 0;
	private static final Hashtable sprites = new Hashtable();

	public static Sprite find(short id, int kind, short group) {
		String name = group + "_" + id + ".png";
		Sprite sprite = (Sprite) sprites.get(name);
		if (sprite == null) {
			ImageHolder holder = ImageHolder.load(name);
			if (holder == null) {
				return null;
			}
			sprites.put(name, sprite = new Sprite(holder.image));
		}
		return sprite;
	}
}
