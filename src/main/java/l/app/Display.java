package l.app;

import l.com.silvershield.onepiece.GameMidlet;

/**
 * The game's display (not lcdui's): refresh() repaints the canvas.
 */
public final class Display {
	private static final Display instance = new Display();

	public static Display get() {
		return instance;
	}

	public final void refresh() {
		// repaint only queues a paint; it does not paint before returning.
		GameMidlet.canvas.repaint();
	}
}
