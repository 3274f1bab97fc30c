package p.core;

import p.graphics.ImageHolder;

/**
 * The definition of a level: its image.
 */
public final class Definition {
	/**
	 * The image BaseEntry.drawImage draws for this level.
	 */
	public ImageHolder image;
}
