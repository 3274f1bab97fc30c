package app.emit;

import app.loading.Display;
import app.ui.GameGraphics;

/**
 * The dark backdrop under a dialog: the whole screen.
 */
public final class Backdrop {
	public static void emitExpression(GameGraphics g) {
		g.setColor(0x101010);
		// Covers the whole screen, so it has to be drawn before the dialog frame over it.
		g.fillRect(0, 0, Display.width, Display.height);
	}
}
