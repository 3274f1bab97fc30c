package n.ui;

/**
 * The message dialog and the text it holds.
 */
public final class Dialog {
	public static Dialog instance = new Dialog();
	/**
	 * The message starts empty, not null; Menu.setValue overwrites it.
	 */
	public String message = "";
}
