package game.screen;

/**
 * The text entered in an input view.
 */
public final class TextInput {
	/**
	 * Starts empty, not null, until the view's confirm stores the entered text.
	 */
	public String value = "";

	public final String getValue() {
		return value;
	}
}
