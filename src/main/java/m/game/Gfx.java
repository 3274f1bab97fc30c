package m.game;

import javax.microedition.lcdui.Image;

import m.render.Painter;

/**
 * The lobby's images (opponent placeholder, versus, ready) and its panel.
 */
public final class Gfx {
	public static Image placeholderImage, versusImage, readyImage;

	public static void drawPanel(Painter g, int x, int y, int width, int height, int style) {
		g.fillRectColored(x, y, width, height, 0x203040);
		g.setColor(0xFFFFFF);
		// Width and height minus 1 keep the outline on the filled area, since drawRect covers one
		// pixel more than its size.
		g.drawRect(x, y, width - 1, height - 1);
	}
}
