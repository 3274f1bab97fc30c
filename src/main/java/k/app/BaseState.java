package k.app;

import k.protocol.StepBuffer;
import k.render.GraphicsWrapper;

/**
 * A state of the main canvas: the canvas paints it and steps it every frame.
 */
public abstract class BaseState {
	/** Set while the state waits for the network. */
	public boolean busy;

	/**
	 * The same state object is the one the canvas keeps painting while busy.
	 */
	public final void setBusy(boolean busy) {
		this.busy = busy;
	}

	/** Paints the state. */
	public abstract void paint(GraphicsWrapper target);

	/** The state's own work of a frame. */
	public void process() {
	}

	/** The step every state takes at the end of a frame. */
	public void finish() {
	}

	/** A packet from the server, handed on by the canvas's loop. */
	public void handle(StepBuffer packet) throws Exception {
	}

	/** The select key. */
	public void select() {
	}

	/** A tap at (x, y) on the screen; true if the state took it, so that it moves no camera. */
	public boolean tap(int x, int y) {
		// By default a tap is not taken, so the camera moves.
		return false;
	}
}
