package p.ui;

import p.graphics.ImageHolder;

/**
 * An item a text list shows: its icon.
 */
public final class Item {
	/**
	 * Null until an icon is given.
	 */
	public ImageHolder icon;
}
