package client.ui;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * The entries' sprites by id, made once: blank 16 x 16 images.
 */
public final class Sprites {
	private static final Hashtable sprites = new Hashtable();

	/**
	 * Keyed by the id's value as an Integer, so each id gets one image for the life of the class;
	 * entries are never removed.
	 */
	public static Image get(short id) {
		Image sprite = (Image) sprites.get(new Integer(id));
		if (sprite == null) {
			// createImage(width, height) gives a mutable image that starts all white, so callers
			// may draw into it.
			sprite = Image.createImage(16, 16);
			sprites.put(new Integer(id), sprite);
		}
		return sprite;
	}
}
