package k.app;

import k.render.GraphicsWrapper;

/**
 * A state of the main canvas: the canvas paints it and steps it every frame.
 */
public abstract class BaseState {
	/** Set while the state waits for the network. */
	public boolean busy;

	public final void setBusy(boolean busy) {
		this.busy = busy;
	}

	/** Paints the state. */
	public abstract void configure(GraphicsWrapper target);

	/** The state's own work of a frame. */
	public void process() {
	}

	/** The step every state takes at the end of a frame. */
	public void finish() {
	}
}
