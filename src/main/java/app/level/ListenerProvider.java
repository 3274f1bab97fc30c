package app.level;

/**
 * The default listener of the listener holders: it takes each value and does nothing with it.
 */
public final class ListenerProvider implements Listener, app.codec.Listener, app.sequencer.Listener, app.state.Listener {
	public static ListenerProvider get() {
		// Makes a new instance on every call; instances hold no state, so any one serves.
		return new ListenerProvider();
	}

	public void onChange(Level value) {
	}

	public void process(Level step) {
	}

	public void accept(Level state) {
	}

	public void onData(Level level) {
	}
}
