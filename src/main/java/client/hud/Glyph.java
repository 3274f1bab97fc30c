package client.hud;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import client.ui.Renderer;

/**
 * A strip of frames stacked downwards, each width wide and advance high.
 */
public final class Glyph {
	public Image image;
	public int width;
	public int advance;

	/** A blank strip of the given frames, each filled with its colour. */
	public Glyph(int width, int advance, int[] colors) {
		this.width = width;
		this.advance = advance;
		image = Image.createImage(width, advance * colors.length);
		Graphics g = image.getGraphics();
		for (int i = 0; i < colors.length; i++) {
			g.setColor(colors[i]);
			g.fillRect(0, i * advance, width, advance);
		}
	}

	public final void drawFrame(int frame, int x, int y, int transform, int anchor, Renderer renderer) {
		renderer.drawImage(image, 0, frame * advance, width, advance, transform, x, y, anchor);
	}
}
