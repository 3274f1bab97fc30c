package n.game;

import javax.microedition.lcdui.Image;

import n.graphics.ImageHolder;
import n.graphics.Painter;

/**
 * A strip of equal frames stacked top to bottom in one image; a sprite whose image is missing draws
 * nothing.
 */
public final class Sprite {
	public Image image;
	public int frameWidth, frameHeight, frameCount;

	public Sprite(String file, int frameCount) {
		this.frameCount = frameCount;
		ImageHolder holder = ImageHolder.loadFromResource(file);
		if (holder != null) {
			image = holder.image;
			frameWidth = image.getWidth();
			// Integer division: a 100-pixel image of 6 frames gives 16-pixel frames, leaving the
			// last 4 rows unused.
			frameHeight = image.getHeight() / frameCount;
		}
	}

	public final void drawFrame(int frame, int x, int y, int transform, int anchor, Painter painter) {
		if (image != null) {
			// Frame n starts n frame heights down from the top of the image.
			painter.drawRegion(image, 0, frame * frameHeight, frameWidth, frameHeight, transform, x, y, anchor);
		}
	}
}
