package s.core;

import s.gfx.GraphicsWrapper;

/**
 * A screen of the main canvas: the canvas steps the current one every frame, paints it and hands it
 * the keys.
 */
public abstract class Task {
	/**
	 * The screen the canvas steps, paints and hands keys to; replacing it switches screens.
	 */
	public static Task current;

	/** Paints the screen. */
	public abstract void paint(GraphicsWrapper target);

	/** The screen's work of a frame. */
	public void update() {
	}

	/** A key was pressed: its code and its game action. */
	public void keyPressed(int key, int action) {
	}
}
