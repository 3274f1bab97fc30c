package client.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import client.hud.Glyph;

/**
 * What the list rows are drawn with: the background of a state icon, the state icons (frame 1:
 * state 2, frame 2: state 1) and the text.
 */
public final class Theme {
	/**
	 * A mutable 10 x 10 image, white until something draws into it.
	 */
	public static final Image background = Image.createImage(10, 10);
	public static final Glyph stateIcons = new Glyph(10, 10, new int[] { 0x808080, 0xC02020, 0x20A020 });

	public final void drawSprite(Renderer renderer, Image sprite, int x, int y, int anchor) {
		renderer.draw(sprite, x, y, anchor);
	}

	public static void drawText(Renderer renderer, String text, int x, int y) {
		renderer.setColor(0x000000);
		// Always black, top-left anchored, 2 pixels below y.
		renderer.drawString(text, x, y + 2, Graphics.TOP | Graphics.LEFT);
	}
}
