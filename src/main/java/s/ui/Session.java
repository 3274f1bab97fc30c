package s.ui;

import s.core.Connection;

/**
 * The menu input session: while active, the text typed goes to the menu's input line, which
 * submit sends to the server (type 27).
 */
public final class Session {
	public static boolean active;
	private static final Session menu = new Session();
	public final Input input = new Input();

	public static Session getMenu() {
		return menu;
	}

	/** The menu's input line. */
	public static final class Input {
		public String text = "";

		public final String getText() {
			return text;
		}

		/**
		 * Sends the text's bytes in the default encoding as type 27, then empties the line so the
		 * same text is not sent twice.
		 */
		public final void submit() {
			byte[] bytes = text.getBytes();
			Connection.getInstance().dispatch(bytes, 0, bytes.length, 27);
			text = "";
		}
	}
}
