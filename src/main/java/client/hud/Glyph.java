package client.hud;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import client.ui.Renderer;

/**
 * A strip of frames stacked downwards, each width wide and height high.
 */
public final class Glyph {
	public Image image;
	public int width;
	public int height;

	/** A blank strip of the given frames, each filled with its colour. */
	public Glyph(int width, int height, int[] colors) {
		this.width = width;
		this.height = height;
		// The frames stack downwards, so six frames 32 high make a 32 by 192 image.
		image = Image.createImage(width, height * colors.length);
		Graphics g = image.getGraphics();
		for (int i = 0; i < colors.length; i++) {
			g.setColor(colors[i]);
			g.fillRect(0, i * height, width, height);
		}
	}

	public final void drawFrame(int frame, int x, int y, int transform, int anchor, Renderer renderer) {
		// Frame n starts at y = n * height and does not wrap, so n must be below the frame count.
		renderer.drawImage(image, 0, frame * height, width, height, transform, x, y, anchor);
	}
}
