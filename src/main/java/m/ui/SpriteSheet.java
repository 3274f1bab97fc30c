package m.ui;

import javax.microedition.lcdui.Image;

import m.render.Painter;

/**
 * An image cut into equal frames stacked from the top: draws one frame by index.
 */
public final class SpriteSheet {
	public Image image;
	public int frameWidth, frameHeight, frameCount;

	public SpriteSheet(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		// Frames are counted down the image: 96 pixels at 24 high gives 4. A shorter image still
		// counts as one frame.
		frameCount = image == null ? 1 : Math.max(1, image.getHeight() / frameHeight);
	}

	public final void draw(int frame, int x, int y, int transform, int anchor, Painter g) {
		if (image != null && frame >= 0 && frame < frameCount) {
			// A frame outside the count, or no image, draws nothing instead of throwing.
			g.drawRegion(image, 0, frame * frameHeight, frameWidth, frameHeight, transform, x, y, anchor);
		}
	}
}
