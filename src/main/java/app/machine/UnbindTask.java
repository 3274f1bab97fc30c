package app.machine;

/**
 * Unbinds a state: its step returns to 0 and the target and owner are told.
 */
public final class UnbindTask implements Runnable {
	private final BaseState state;
	private final Handler target;
	private final Listener owner;

	public UnbindTask(BaseState state, Handler target, Listener owner) {
		this.state = state;
		this.target = target;
		this.owner = owner;
	}

	public final void run() {
		// Step is zeroed first, so target and owner already see the unbound state; a null target
		// or owner is skipped.
		state.step = 0;
		if (target != null) {
			target.unbound(state);
		}
		if (owner != null) {
			owner.released(state);
		}
	}
}
