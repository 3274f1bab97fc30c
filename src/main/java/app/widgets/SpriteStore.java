package app.widgets;

import app.game.ImageCache;
import app.gfx.ImageHolder;

/**
 * Drawables by resource id and group, loaded once from "<group>_<id>.png"; one not found is null.
 */
public final class SpriteStore {
	public static final int defaultGroup = 0;

	public static ImageHolder find(short id, int kind, short group) {
		// Group 0 and id 12 give the name "0_12.png".
		return ImageCache.get(group + "_" + id + ".png");
	}
}
