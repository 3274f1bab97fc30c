package m.ui;

import javax.microedition.lcdui.Image;

/**
 * An image with its size and frame height, placed at a position on the map.
 */
public class Sprite {
	public Image image;
	public int width, height, frameHeight;
	public int imageWidth, imageHeight;
	public int posX, posY;

	/** Loads the image at this resource path; null when it cannot be read. */
	public static Sprite load(String path) {
		// Any failure, a missing resource included, gives null, so callers must check.
		try {
			Sprite sprite = new Sprite();
			sprite.image = Image.createImage(path);
			sprite.width = sprite.image.getWidth();
			// One frame covering the whole image: frame height equals image height.
			sprite.height = sprite.frameHeight = sprite.image.getHeight();
			return sprite;
		} catch (Exception e) {
			return null;
		}
	}
}
