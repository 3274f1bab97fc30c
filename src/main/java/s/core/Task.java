package s.core;

import s.gfx.GraphicsWrapper;

/**
 * A screen of the main canvas: the canvas steps the current one every frame and paints it.
 */
public abstract class Task {
	public static Task current;

	/** Paints the screen. */
	public abstract void configure(GraphicsWrapper target);

	/** The screen's work of a frame. */
	public void update() {
	}
}
