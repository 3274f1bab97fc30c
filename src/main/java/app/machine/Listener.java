package app.machine;

/**
 * The owner of a bound state; told when the state is unbound.
 */
public interface Listener {
	/**
	 * Called by UnbindTask after the target, with step already 0.
	 */
	void released(BaseState state);
}
