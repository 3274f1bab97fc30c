package s.gui;

import s.graphics.ImageHolder;
import s.ui.SpriteSheet;

public final class LuckyPanel extends BasePanel {

	/**
	 * Tải tài nguyên ảnh cho giao diện.
	 */
	public final void loadImages() {
		// Tải 3 hình ảnh "images" một lần.
		if (images == null) {
			images = new ImageHolder[3];
			for (int i = 0; i < images.length; i++) {
				// hình ảnh "images" = huyhieu<i>.png.
				images[i] = ImageHolder.loadImage("/interface/huyhieu" + i + ".png");
			}
		}
		
		// Unlike images, both sprites are rebuilt on every call, so calling this again replaces
		// any running animation state.
		luckySprite = new SpriteSheet(ImageHolder.loadImage("/interface/lucky6.png"), 40, 42);
		// Index 3 falls outside the images array, which holds only huyhieu0 to huyhieu2.
		bonusSprite = new SpriteSheet(ImageHolder.loadImage("/interface/huyhieu3.png"), 12);
	}
}
