package game.assets;

import javax.microedition.lcdui.Image;

import game.graphics.GameImage;

/**
 * An interface image, loaded as every image of the namespace is.
 */
public final class Texture extends GameImage {
	public Texture(Image image) {
		super(image);
	}

	public static Texture load(String path) {
		// GameImage.load never returns null, so a missing file gives a Texture whose image is
		// null.
		return new Texture(GameImage.load(path).image);
	}
}
