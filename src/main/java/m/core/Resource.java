package m.core;

import m.graphics.ImageHolder;

/**
 * A loaded resource: the image of an id.
 */
public final class Resource {
	public ImageHolder image;
}
