package app.machine;

/**
 * The binding of a state to its owner and target, until it is released.
 */
public final class BindTask {
	public final Listener owner;
	public final BaseState state;
	public final Handler target;
	public boolean released;

	public BindTask(Listener owner, BaseState state, Handler target) {
		this.owner = owner;
		this.state = state;
		this.target = target;
	}

	public final void release() {
		released = true;
	}
}
