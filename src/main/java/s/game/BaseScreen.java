package s.game;

import s.core.Display;
import s.graphics.ImageHolder;
import s.ui.SpriteSheet;

/**
 * A panel drawn around the screen's centre: its images, loaded on first use, the place of its
 * counter, and the selected slot of its spin.
 */
public abstract class BaseScreen {
	public ImageHolder[] images;
	public int centerX = Display.centerX;
	public int centerY = Display.centerY;
	/**
	 * Initialisers run in order, so this uses the centerX set just above; Display must be sized
	 * before construction.
	 */
	public int baseX = centerX - 70;
	public int baseY = centerY + 60;
	public int mode;
	public int selectedIndex;
	public int[] slotColumns = { 0, 1, 2, 3 };
	public int[] slotRows = { 0, 1, 2, 3 };
	public SpriteSheet cursorSprite;

	public final void loadImages() {
		images = new ImageHolder[3];
		for (int i = 0; i < images.length; i++) {
			// Loads potion0.png to potion2.png, one per index.
			images[i] = ImageHolder.loadImage("potion" + i + ".png");
		}
		cursorSprite = new SpriteSheet(ImageHolder.loadImage("cursor.png"), 4);
	}
}
