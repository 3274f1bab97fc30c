/*
 * Wraps an LCDUI Image with its dimensions, loading it from a resource or a byte array and
 * returning null rather than throwing when loading fails.
 */
package m.graphics;

import javax.microedition.lcdui.Image;

public final class ImageHolder {
	public Image image;
	public int width, height;

	/**
	 * Neither loader calls this, so width and height stay zero until it is called; with a null
	 * image they keep their old values.
	 */
	public final void captureSize() {
		if (image != null) {
			width = image.getWidth();
			height = image.getHeight();
		}

	}

	public static ImageHolder loadImage(String name) {
		ImageHolder holder = new ImageHolder();
		try {
			// Any exception leaves image null, so the method returns null.
			holder.image = Image.createImage("/x" + Globals.imagePath + name);
		} catch (Exception e) {

		}
		if (holder.image == null) {
			return null;
		}
		return holder;
	}

	public static ImageHolder loadImage(byte[] imgData) {

		ImageHolder holder = new ImageHolder();

		try {
			// Null data skips decoding, so the method returns null.
			if (imgData != null) {
				holder.image = Image.createImage(imgData, 0, imgData.length);

			}
		} catch (Exception e) {

		}

		if (holder.image == null) {
			return null;
		}

		return holder;
	}

	public static int imageWidth(Image image) {

		return image.getWidth();

	}

	public static int imageHeight(Image image) {

		return image.getHeight();

	}
}
