package app.widgets;

import javax.microedition.lcdui.Image;

/**
 * A drawable of a resource group; image is null until it has loaded.
 */
public final class Sprite {
	public Image image;

	public Sprite(Image image) {
		this.image = image;
	}
}
