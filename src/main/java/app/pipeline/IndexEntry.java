package app.pipeline;

import javax.microedition.lcdui.Image;

/**
 * An indexed item image; target is null until the image has loaded.
 */
public final class IndexEntry {
	/**
	 * Null until loaded; drawing a null image throws.
	 */
	public Image target;

	public IndexEntry(Image target) {
		this.target = target;
	}
}
