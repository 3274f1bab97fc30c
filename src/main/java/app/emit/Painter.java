package app.emit;

import javax.microedition.lcdui.Image;

import app.ui.GameGraphics;

/**
 * Draws the parts of a dialog frame: the filled box, the title sprite, the icon box.
 */
public final class Painter {
	/**
	 * style is ignored, so every frame gets the same fill.
	 */
	public static void fillFrame(GameGraphics g, int x, int y, int width, int height, int style) {
		g.setColor(0x3A2A1A);
		g.fillRect(x, y, width, height);
	}

	public static void drawTile(GameGraphics g, Image sprite, int x, int y, int anchor, int a, int b) {
		// Anchor 17 is TOP | HCENTER, so x is the sprite's centre; the anchor, a and b arguments
		// are ignored.
		g.drawImage(sprite, x, y, 17);
	}

	public static void drawIcon(GameGraphics g, int x, int y, int width, int height, byte style, int kind) {
		g.setColor(0xC8A060);
		// Less one, so the outline stays inside the width-by-height box.
		g.drawRect(x, y, width - 1, height - 1);
	}
}
