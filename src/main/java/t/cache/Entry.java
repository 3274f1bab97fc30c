package t.cache;

import t.ui.ImageHolder;

/**
 * A cached resource: its stored value and image, when it was last used and how often it was missed.
 */
public final class Entry {
	public Store value;
	public ImageHolder image;
	public int width, height;
	public long time;
	public int count;

	/** Builds the image from the stored value. */
	public final void update() {
		if (value != null && (image = ImageHolder.load(value.data)) != null) {
			image.measure();
			width = image.width;
			height = image.height;
		}
	}
}
