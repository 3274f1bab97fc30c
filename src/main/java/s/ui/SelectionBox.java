package s.ui;

/**
 * A box of text shown as a message.
 */
public final class SelectionBox {
	public String text;

	/**
	 * The info panel paints this text after the view's title.
	 */
	public final void update(String text) {
		this.text = text;
	}
}
