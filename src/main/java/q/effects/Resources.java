package q.effects;

import q.graphics.ClippedGraphics;
import q.graphics.GameImage;

/**
 * A strip of equal frames side by side in one image; animation is the loading animation drawn
 * where an image has not loaded.
 */
public final class Resources {
	public static final Resources animation = new Resources("loading.png", 4);

	public final int frameCount;
	private final GameImage sheet;

	public Resources(String name, int frameCount) {
		this.frameCount = frameCount;
		this.sheet = GameImage.load(name);
	}

	public final void drawFrame(int frame, int x, int y, int transform, int anchor, ClippedGraphics target) {
		// A sheet that failed to load draws nothing.
		if (sheet != null) {
			// Frames share the width equally: a 64-pixel sheet of 4 frames gives 16-pixel frames,
			// and a remainder is never drawn.
			int width = sheet.image.getWidth() / frameCount;
			target.drawRegion(sheet, frame * width, 0, width, sheet.image.getHeight(), transform, x, y, anchor);
		}
	}
}
