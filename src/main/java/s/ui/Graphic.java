package s.ui;

import s.graphics.ImageHolder;

/**
 * An image a cell shows.
 */
public final class Graphic {
	/**
	 * Null until setImage is called.
	 */
	public ImageHolder image;

	/**
	 * Stores the holder as given, null included.
	 */
	public final void setImage(ImageHolder image) {
		this.image = image;
	}
}
