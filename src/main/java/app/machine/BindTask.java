package app.machine;

/**
 * The binding of a state to its owner and target, until it is released.
 */
public final class BindTask {
	public BindTask(Listener owner, BaseState state, Handler target) {
	}

	public final void release() {
	}
}
