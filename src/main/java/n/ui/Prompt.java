package n.ui;

/**
 * The chat prompt: while active it holds the text typed, which OK empties.
 */
public final class Prompt {
	public static boolean active;
	private static final Prompt panel = new Prompt();
	private final StringBuffer items = new StringBuffer();

	public static Prompt getPanel() {
		return panel;
	}

	public final StringBuffer getItems() {
		return items;
	}

	public final void clear() {
		// The buffer is kept and only its length goes to 0, so what getItems returned stays valid.
		items.setLength(0);
	}
}
