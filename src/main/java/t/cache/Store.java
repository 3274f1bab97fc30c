package t.cache;

import javax.microedition.lcdui.Image;

/**
 * Stored resource bytes: an image.
 */
public final class Store {
	public byte[] data;

	/** Throws when the bytes are no image. */
	public static Store decode(byte[] data) {
		// Decoded only to check the bytes; the image is dropped and the bytes are kept.
		Image.createImage(data, 0, data.length);
		Store store = new Store();
		store.data = data;
		return store;
	}
}
