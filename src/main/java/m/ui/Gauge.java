package m.ui;

import javax.microedition.lcdui.Image;

import m.render.Painter;

/**
 * A bar that fills in proportion to a value over a maximum.
 */
public final class Gauge {
	/** The HP and MP icons, 10x10 each, stacked. */
	public static Image icons = Image.createImage(10, 20);

	public static void draw(Painter g, byte kind, int value, int max, int x, int y, int anchor, int height,
			int width, int border, boolean text, int textColor, boolean blink, int extra) {
		g.fillRectColored(x, y, width, height, 0x000000);
		// The fill is min(value, max) * width / max: value 30 of 120 on an 80-pixel bar fills 20
		// pixels. A value above max fills the whole bar; max must not be 0. Kind 1 draws red, any
		// other kind blue.
		g.fillRectColored(x, y, Math.min(value, max) * width / max, height, kind == 1 ? 0xCC2222 : 0x2244CC);
	}
}
