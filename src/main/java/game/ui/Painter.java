package game.ui;

import javax.microedition.lcdui.Graphics;

import game.graphics.GameImage;
import game.graphics.Sprite;

/**
 * Draws text in one of the palette's colours, and holds the icon sheet drawn where an icon has not
 * loaded and the background of the item labels.
 */
public final class Painter {
	/**
	 * Loaded in the static initialiser when the class is first used; the sheet is cut into 16x16
	 * cells.
	 */
	public static final Sprite iconSheet = new Sprite(GameImage.load("/interface/loadimg.png"), 16, 16);
	public static final GameImage background = GameImage.load("/interface/slot.png");
	private static final int[] COLORS = { 0x000000, 0xFFFFFF, 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFFF4D6 };

	/** Align 0 is left, 1 right, 2 centred on x. */
	public static void drawText(GameGraphics g, String text, int x, int y, int align, int color) {
		// color is an index from 0 to 6 into COLORS; anything else throws.
		g.setColor(COLORS[color]);
		// Uses whatever font the Graphics currently has.
		g.graphics.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}

	/** The style (outline colour) is not drawn. */
	public static void drawText(GameGraphics g, String text, int x, int y, int align, int color, int style) {
		drawText(g, text, x, y, align, color);
	}
}
