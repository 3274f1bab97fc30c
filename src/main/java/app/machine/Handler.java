package app.machine;

/**
 * What a state is bound to; told when the state is unbound.
 */
public interface Handler {
	void unbound(BaseState state);
}
