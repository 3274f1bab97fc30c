package r.core;

import r.graphics.GraphicsWrapper;
import r.ui.GameFont;

/**
 * Writes text with the normal interface font; align 0 is left, 1 right, 2 centred on x.
 */
public final class Renderer {
	private static final Renderer instance = new Renderer();

	/**
	 * The shared renderer keeps no state; all of its text goes through GameFont.normal.
	 */
	public static Renderer get() {
		return instance;
	}

	public final void refresh() {
	}

	public final void drawString(GraphicsWrapper target, String text, int x, int y, int align) {
		GameFont.normal.drawString(target, text, x, y, align);
	}

	/**
	 * Widths are measured with the font drawString uses, so they match what is drawn.
	 */
	public final int stringWidth(String text) {
		return GameFont.normal.stringWidth(text);
	}
}
