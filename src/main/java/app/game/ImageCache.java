package app.game;

import java.util.Hashtable;

import app.gfx.ImageHolder;

/**
 * Images loaded once by name; an icon is "icon<id>.png". One not found is null.
 */
public final class ImageCache {
	private static final Hashtable images = new Hashtable();

	/**
	 * The id is written in decimal: id 12 gives "icon12.png".
	 */
	public static ImageHolder getIcon(int id) {
		return get("icon" + id + ".png");
	}

	public static ImageHolder get(String name) {
		ImageHolder image = (ImageHolder) images.get(name);
		// A failed load is not cached, so every call for a missing name tries to load it again.
		if (image == null && (image = ImageHolder.load(name)) != null) {
			images.put(name, image);
		}
		return image;
	}
}
