package n.app;

import n.graphics.Painter;

/**
 * A state of the main canvas: the canvas steps it and paints it every frame.
 */
public abstract class Screen {
	/** The state the canvas shows. */
	public static Screen current;

	/** Paints the state. */
	public abstract void drawTo(Painter painter);

	/** The state's own work of a frame. */
	public void writeImage() {
	}

	/** The step every state takes at the end of a frame. */
	public void update() {
	}

	/** A key pressed (its game action too): true when the state used it. */
	public boolean keyPressed(int keyCode, int action) {
		// The default takes no key; a state that handles keys must override it.
		return false;
	}

	/** A tap at (x, y). */
	public void tap(int x, int y) {
	}
}
