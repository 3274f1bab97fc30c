package game.ui;

/**
 * One line of an item's description.
 */
public final class TextLine {
	/**
	 * One description field of an item line, as read.
	 */
	public String text;

	public TextLine(String text) {
		this.text = text;
	}
}
