package m.core;

import m.graphics.ImageHolder;

/**
 * A registered definition: the image drawn for it.
 */
public final class Definition {
	/**
	 * The image CellBase.updateLinked draws.
	 */
	public ImageHolder resource;
}
