package p.ui;

import p.game.Fonts;
import p.game.Sprite;
import p.graphics.GraphicsWrapper;
import p.graphics.ImageHolder;

/**
 * Draws texts and the frames of the cell sprite; ICON is the list icon.
 */
public final class Painter {
	/**
	 * Loaded once, when the class loads.
	 */
	public static ImageHolder ICON = ImageHolder.loadResource("/icon.png");
	public static Painter instance = new Painter();
	public Sprite sprite = new Sprite(ImageHolder.loadResource("/cells.png"), 24);
	/**
	 * Initialisers run in order, so sprite exists when its count is read.
	 */
	public int spriteCount = sprite.count;

	public static void draw(GraphicsWrapper g, String text, int x, int y, int anchor, int flags) {
		// Black when flags is 0, white for any other value.
		g.setColor(flags == 0 ? 0x000000 : 0xFFFFFF);
		Fonts.small.drawString(g, text, x, y, anchor);
	}

	public static void drawText(GraphicsWrapper g, String text, int x, int y, int anchor, int size, int color) {
		g.setColor(color);
		// Anchor 1 is drawn as anchor 2; size is not used.
		Fonts.small.drawString(g, text, x, y, anchor == 1 ? 2 : anchor);
	}

	public final void drawSprite(int frame, int x, int y, int transform, int anchor, GraphicsWrapper g) {
		sprite.drawFrame(frame, x, y, transform, anchor, g);
	}
}
