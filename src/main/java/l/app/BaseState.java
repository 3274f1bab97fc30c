package l.app;

import l.game.GraphicsWrapper;

/**
 * A state of the main canvas: the canvas paints it and steps it every frame.
 */
public abstract class BaseState {
	/** Paints the state. */
	public abstract void paint(GraphicsWrapper target);

	/** The state's own work of a frame. */
	public void update() {
	}

	/** The step every state takes at the end of a frame. */
	public void process() {
	}
}
