package m.game;

import m.render.Painter;

/**
 * The title bar drawn at the top of the windows.
 */
public final class TitleBar {
	public static int width = 120;
	public static int height = 20;

	public static void draw(Painter g, int x, int y, boolean flipped, int style) {
		g.fillRectColored(x, y, width, height, 0x102030);
	}
}
