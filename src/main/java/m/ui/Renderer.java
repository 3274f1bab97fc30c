package m.ui;

import m.graphics.ImageHolder;
import m.render.Painter;

/**
 * Draws sprites, portraits, framed texts and labels; holds the shared item and frame images.
 */
public final class Renderer {
	public static final Renderer painter = new Renderer();
	/**
	 * Built with no image, so the frame count stays 1 even if an image is assigned later.
	 */
	public static SpriteSheet images = new SpriteSheet(null, 20, 20);
	public static SpriteSheet graphics = new SpriteSheet(null, 24, 24);
	public static ImageHolder frameImage;

	public final void drawSprite(Painter g, Sprite sprite, int x, int y, boolean bottom) {
		if (sprite != null) {
			// Read as MIDP anchors, 33 is bottom and horizontal centre, 3 the centre. Only the
			// first frame's height is drawn.
			g.drawRegion(sprite.image, 0, 0, sprite.width, sprite.frameHeight, 0, x, y, bottom ? 33 : 3);
		}
	}

	public final void drawImageAt(Painter g, Sprite sprite, int x, int y, int anchor) {
		if (sprite != null) {
			// Anchor 2 centres on the point; any other value draws from the top-left corner.
			g.drawRegion(sprite.image, 0, 0, sprite.width, sprite.height, 0, x, y, anchor == 2 ? 3 : 20);
		}
	}

	public final void drawText(Painter g, String text, int x, int y, int anchor) {
		g.setColor(0xFFFFFF);
		Fonts.regular.drawString(g, text, x, y, anchor);
	}

	public static void drawString(Painter g, String text, int x, int y, int anchor, byte align) {
		// A non-zero align overrides the anchor.
		Fonts.regular.drawString(g, text, x, y, align != 0 ? align : anchor);
	}

	/**
	 * Colour and style are not used: the text is always white in the small font.
	 */
	public static void drawFrame(Painter g, String text, int x, int y, int anchor, int color, int style) {
		g.setColor(0xFFFFFF);
		Fonts.small.drawString(g, text, x, y, anchor);
	}
}
