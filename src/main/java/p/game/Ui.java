package p.game;

import p.graphics.GraphicsWrapper;
import p.graphics.ImageHolder;

/**
 * The pieces of the entry rows: boxes, the portrait frame, the icon strip and the count icon.
 */
public final class Ui {
	public static ImageHolder portraitFrame = ImageHolder.loadResource("/portrait.png");
	public static ImageHolder countIcon = ImageHolder.loadResource("/count.png");
	public static Sprite iconSprite = new Sprite(ImageHolder.loadResource("/icons.png"), 12);

	/** A filled box with a border; style 1 is the light row box, the shade picks its tone. */
	public static void drawBox(GraphicsWrapper g, int x, int y, int width, int height, byte style, int shade) {
		// Each shade step darkens every channel by 8. For example, shade 3 gives 0xD8BA89 -
		// 0x181818 = 0xC0A271.
		g.setColor(style == 1 ? 0xD8BA89 - shade * 0x080808 : 0x6B4A2B);
		g.fillRect(x, y, width, height);
		g.setColor(0x6B4A2B);
		g.drawRect(x, y, width, height);
	}

	/** A box as drawBox does, outlined in red when it is the one selected. */
	public static void drawBox(GraphicsWrapper g, int x, int y, int width, int height, boolean selected) {
		// Unselected boxes use shade 3, which is darker than the selected shade 0.
		drawBox(g, x, y, width, height, (byte) 1, selected ? 0 : 3);
		if (selected) {
			g.setColor(0xB62222);
			// The red outline is drawn one pixel outside the border so both stay visible.
			g.drawRect(x - 1, y - 1, width + 2, height + 2);
		}
	}
}
