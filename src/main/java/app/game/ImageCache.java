package app.game;

import java.util.Hashtable;

import app.gfx.ImageHolder;

/**
 * Icons loaded once by id, from "icon<id>.png".
 */
public final class ImageCache {
	private static final Hashtable icons = new Hashtable();

	public static ImageHolder getIcon(int id) {
		ImageHolder icon = (ImageHolder) icons.get(new Integer(id));
		if (icon == null && (icon = ImageHolder.load("icon" + id + ".png")) != null) {
			icons.put(new Integer(id), icon);
		}
		return icon;
	}
}
