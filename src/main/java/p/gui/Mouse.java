package p.gui;

import p.engine.GameCanvas;
import p.ui.Widget;

/**
 * The pointer as the hover selector sees it: its position, whether it is idle, the focused widget.
 */
public final class Mouse {
	public static int y;
	public static boolean idle = true;
	public static Widget focused;

	/** Whether the pointer is in the area; its y is kept. */
	public static boolean isOver(int x, int top, int width, int height) {
		// The pointer's y is kept even when the pointer lies outside the area.
		y = GameCanvas.pointerY;
		return GameCanvas.pointerIn(x, top, width, height);
	}
}
