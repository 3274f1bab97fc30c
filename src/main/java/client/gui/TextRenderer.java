package client.gui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import client.ui.Renderer;

/**
 * Writes the texts of panels and overlays in black.
 */
public final class TextRenderer {
	public static final TextRenderer instance = new TextRenderer();
	public static final Image panelBackground = Image.createImage(40, 40);

	/** A line from (x, y) with its letters spacing pixels further apart than the font's. */
	public static void drawText(Renderer g, String text, int x, int y, int anchor, int spacing) {
		g.setColor(0x000000);
		for (int i = 0; i < text.length(); i++) {
			g.drawString(text.substring(i, i + 1), x, y, Graphics.TOP | Graphics.LEFT);
			x += Renderer.font.charWidth(text.charAt(i)) + spacing;
		}
	}

	/** anchor 2: centred on x; others: from x. */
	public final void drawText(Renderer g, String text, int x, int y, int anchor) {
		g.setColor(0x000000);
		g.drawString(text, x, y, Graphics.TOP | (anchor == 2 ? Graphics.HCENTER : Graphics.LEFT));
	}
}
