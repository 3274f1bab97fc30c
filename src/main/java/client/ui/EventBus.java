package client.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Passes the frame's events on: REDRAW repaints the canvas.
 */
public final class EventBus {
	public static Canvas canvas;

	public static void post(int type, int arg) {
		// Only REDRAW as arg does anything, and only once a canvas is set.
		if (arg == EventType.REDRAW && canvas != null) {
			canvas.repaint();
		}
	}
}
