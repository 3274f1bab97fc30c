package game.client;

import game.graphics.GameImage;

/**
 * An image shown as an icon.
 */
public final class IconImage {
	public GameImage image;

	public IconImage(GameImage image) {
		this.image = image;
	}
}
