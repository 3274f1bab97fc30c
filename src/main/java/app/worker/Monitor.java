package app.worker;

import app.screens.Input;

/**
 * Watches the pointer over a box; armed until a press there has been handled.
 */
public final class Monitor {
	public boolean armed = true;

	public final boolean isDue(int x, int y, int width, int height) {
		// Once disarmed it is never due, wherever the pointer is.
		return armed && Input.inside(x, y, width, height);
	}
}
