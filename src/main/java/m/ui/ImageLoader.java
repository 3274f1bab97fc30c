package m.ui;

import javax.microedition.lcdui.Image;

/**
 * Loads an image resource; null when it cannot be read.
 */
public final class ImageLoader {
	public static Image load(String path) {
		try {
			// Any failure, including a missing resource, gives null, so callers must check the
			// result.
			return Image.createImage(path);
		} catch (Exception e) {
			return null;
		}
	}
}
