package r.core;

import r.graphics.GraphicsWrapper;

/**
 * A state of the main canvas: each frame it is processed and ticked, then painted.
 */
public class Screen {
	/**
	 * The state the main canvas runs; replacing it switches screens.
	 */
	public static Screen current;

	public void paint(GraphicsWrapper painter) {
	}

	public void process() {
	}

	public void tick() {
	}
}
