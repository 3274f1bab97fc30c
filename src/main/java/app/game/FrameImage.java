package app.game;

import javax.microedition.lcdui.Image;

/**
 * An image of equal frames stacked vertically.
 */
public final class FrameImage {
	public final Image image;
	public final int frameWidth;
	public final int frameHeight;

	public FrameImage(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
	}

	public final int getFrameCount() {
		// Integer division drops a partial frame: a 100-high image with 30-high frames has 3. A
		// frameHeight of 0 throws ArithmeticException.
		return image.getHeight() / frameHeight;
	}
}
