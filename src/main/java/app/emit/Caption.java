package app.emit;

import app.ui.GameGraphics;
import app.ui.Labels;

/**
 * The caption in the dialog's corner.
 */
public final class Caption {
	public static String text = "";

	/**
	 * bold is ignored; the caption is always drawn with the small label.
	 */
	public static void paint(GameGraphics g, int x, int y, boolean bold) {
		Labels.small.invoke(g, text, x, y, 0);
	}
}
