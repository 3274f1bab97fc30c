package m.ui;

import javax.microedition.lcdui.Image;

import m.graphics.ImageHolder;
import m.render.Painter;

/**
 * Helpers of the panels: the selection marker, outlined text and clamping.
 */
public final class UiUtil {
	/** The marker of the chosen option: a blank 8x8 image. */
	public static ImageHolder marker = new ImageHolder();

	static {
		// Runs once when the class loads; a new mutable image starts blank.
		marker.image = Image.createImage(8, 8);
		marker.captureSize();
	}

	public static void drawText(Painter g, String text, int x, int y, int anchor, int color, int outline) {
		// Colour and outline are not used.
		Renderer.painter.drawText(g, text, x, y, anchor);
	}

	/** Clamps the value to 0..max. */
	public static int clamp(int value, int max, boolean wrap) {
		// The wrap flag is ignored and values never wrap: -3 gives 0, max+5 gives max.
		return value < 0 ? 0 : value > max ? max : value;
	}
}
