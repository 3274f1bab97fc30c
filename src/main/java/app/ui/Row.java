package app.ui;

/**
 * One row of an item-list panel.
 */
public final class Row {
	public String text;

	/**
	 * The text is kept as given; null is not checked here.
	 */
	public Row(String text) {
		this.text = text;
	}
}
