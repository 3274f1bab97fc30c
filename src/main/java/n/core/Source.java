package n.core;

/**
 * The game state that notices follow: a notice is opened while state differs from lastState, and
 * opening it brings lastState up to state.
 */
public final class Source {
	public static int state, lastState;
	/** A text to show once in place of the default notice. */
	public static String pendingName;
	public static int options;

	public static void open(String name, Channel channel, boolean show) {
		channel.text = name;
		// Catching lastState up stops the same state change from opening the notice again.
		lastState = state;
	}

	public static void reset() {
		state = 0;
		lastState = 0;
		pendingName = null;
	}
}
