package app.phase;

import javax.microedition.lcdui.Image;

import app.emit.Backdrop;
import app.emit.Caption;
import app.emit.Painter;
import app.ui.GameGraphics;

/**
 * The parts of a phase frame, drawn by the dialog frame's Backdrop, Painter and Caption.
 */
public final class PhasePainter {
	public final void drawBackdrop(GameGraphics g) {
		Backdrop.emitExpression(g);
	}

	public final void fillFrame(GameGraphics g, int x, int y, int width, int height, int style) {
		Painter.fillFrame(g, x, y, width, height, style);
	}

	public final void drawTile(GameGraphics g, Image sprite, int x, int y, int anchor, int a, int b) {
		Painter.drawTile(g, sprite, x, y, anchor, a, b);
	}

	public final void drawIcon(GameGraphics g, int x, int y, int width, int height, int style, int kind) {
		// The style is cut to a byte, so only values from -128 to 127 reach Painter unchanged; 200
		// arrives as -56.
		Painter.drawIcon(g, x, y, width, height, (byte) style, kind);
	}

	public final void drawCaption(GameGraphics g, int x, int y, boolean bold) {
		Caption.paint(g, x, y, bold);
	}
}
