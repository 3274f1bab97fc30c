package t.ui;

/**
 * A panel showing a label text.
 */
public final class TextPanel {
	public String label;

	/**
	 * Stores the text as given, and null is kept too.
	 */
	public final void setText(String text) {
		label = text;
	}

	public final void update() {
	}
}
