package app.ui;

/**
 * The info dialog: its text and its listener.
 */
public final class InfoPanel {
	public String text;
	/**
	 * Stored only; nothing here calls it.
	 */
	public Object listener;

	public final void setText(String text) {
		this.text = text;
	}

	public final void setListener(Object listener) {
		this.listener = listener;
	}
}
