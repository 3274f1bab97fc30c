package t.gui;

import t.render.Painter;
import t.ui.ImageHolder;

/**
 * Draws icons.
 */
public final class IconPainter {
	public static void drawIcon(Painter canvas, ImageHolder icon, int x, int y, int anchor, byte style) {
		// A null icon is skipped instead of drawn.
		if (icon != null) {
			canvas.drawImage(icon, x, y, 17);
		}
	}
}
