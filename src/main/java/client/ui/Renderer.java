package client.ui;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The graphics the window, its frame and the cooldown overlays draw on.
 */
public final class Renderer {
	/**
	 * Shared by every Renderer; the constructor makes it the font of the Graphics it wraps.
	 */
	public static final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public final Graphics graphics;

	public Renderer(Graphics graphics) {
		this.graphics = graphics;
		// Set once here, so every drawString of this renderer uses the small system font unless
		// graphics is changed directly.
		graphics.setFont(font);
	}

	public final void setColor(int rgb) {
		graphics.setColor(rgb);
	}

	public final void fillRect(int x, int y, int width, int height) {
		graphics.fillRect(x, y, width, height);
	}

	public final void drawRect(int x, int y, int width, int height) {
		graphics.drawRect(x, y, width, height);
	}

	public final void draw(Image image, int x, int y, int anchor) {
		graphics.drawImage(image, x, y, anchor);
	}

	public final void drawPanel(Image image, int x, int y, int anchor) {
		graphics.drawImage(image, x, y, anchor);
	}

	/** Draws the part (sx, sy, width, height) of the image. */
	public final void drawImage(Image image, int sx, int sy, int width, int height, int transform, int x, int y, int anchor) {
		// MIDP drawRegion throws IllegalArgumentException when the region reaches past the image's
		// edges.
		graphics.drawRegion(image, sx, sy, width, height, transform, x, y, anchor);
	}

	public final void drawString(String text, int x, int y, int anchor) {
		graphics.drawString(text, x, y, anchor);
	}
}
