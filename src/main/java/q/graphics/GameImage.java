package q.graphics;

import javax.microedition.lcdui.Image;

/**
 * Wraps an MIDP Image loaded from the resources under /q/.
 */
public final class GameImage {
	public Image image;

	/** @return the image at "/q/" + name, or null if it cannot be loaded */
	public static GameImage load(String name) {
		try {
			GameImage holder = new GameImage();
			holder.image = Image.createImage("/q/" + name);
			return holder;
		} catch (Exception e) {
			return null;
		}
	}
}
