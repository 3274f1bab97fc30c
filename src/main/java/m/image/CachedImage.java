package m.image;

import javax.microedition.lcdui.Image;

/**
 * An image held in the cache.
 */
public final class CachedImage {
	public Image bitmap;

	public CachedImage(Image bitmap) {
		this.bitmap = bitmap;
	}
}
