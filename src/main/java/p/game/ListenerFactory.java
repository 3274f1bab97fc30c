package p.game;

/**
 * Makes the listener of a player: it keeps the state it was last given.
 */
public final class ListenerFactory {
	public static State last;

	public static Listener create() {
		return new Listener() {
			public void update(State state) {
				// Every listener created here writes the same static field, so the latest update
				// wins.
				last = state;
			}
		};
	}
}
