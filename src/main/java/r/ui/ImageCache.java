package r.ui;

import r.graphics.SizedImage;

/**
 * The last image loaded from the cache.
 */
public final class ImageCache {
	/**
	 * Each load overwrites it, so it holds only the most recent image.
	 */
	public static SizedImage image;
}
