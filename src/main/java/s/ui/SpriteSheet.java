package s.ui;

import s.gfx.GraphicsWrapper;
import s.graphics.ImageHolder;

/**
 * A strip of equal frames stacked in one image.
 */
public final class SpriteSheet {
	public final ImageHolder image;
	public final int width;
	public final int frameHeight;
	public final int frameCount;

	public SpriteSheet(ImageHolder image, int width, int frameHeight) {
		this.image = image;
		this.width = width;
		this.frameHeight = frameHeight;
		// Counts frames from the image height: 64 px with 16 px frames gives 4. The count is never
		// below 1, even with no image or a height of 0 or less.
		this.frameCount = image == null || frameHeight <= 0 ? 1 : Math.max(1, image.image.getHeight() / frameHeight);
	}

	public SpriteSheet(ImageHolder image, int frameCount) {
		this.image = image;
		this.frameCount = frameCount;
		this.width = image == null ? 0 : image.image.getWidth();
		// Frame height is the image height divided by the count: 4 frames of a 64 px image are 16
		// px each. A count of 0 throws when there is an image.
		this.frameHeight = image == null ? 0 : image.image.getHeight() / frameCount;
	}

	public final void drawFrame(int frame, int x, int y, int transform, int anchor, GraphicsWrapper target) {
		if (image != null) {
			// Frames are stacked top to bottom, so frame n starts at n * frameHeight.
			target.drawRegion(image, 0, frame * frameHeight, width, frameHeight, transform, x, y, anchor);
		}
	}
}
