package p.levels;

import p.graphics.ImageHolder;

/**
 * A resource of the cache: its image once it has come, and its size.
 */
public final class Resource {
	/**
	 * This is null until the image has come, so check it before drawing.
	 */
	public ImageHolder content;
	public int width, height;
}
