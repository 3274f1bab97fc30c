package t.dispatch;

/**
 * A registered entry: its key and the action a node handed to it runs.
 */
public final class Entry {
	public final byte key;
	private final Runnable action;

	public Entry(byte key, Runnable action) {
		this.key = key;
		this.action = action;
	}

	public final void apply(Node node) {
		action.run();
	}
}
