package game.screen;

/**
 * An input view: its title, the text entered and the dialog told when it is confirmed.
 */
public final class View {
	public final String title;
	public final Dialog dialog;
	public final TextInput text = new TextInput();

	public View(String title, Dialog dialog) {
		this.title = title;
		this.dialog = dialog;
	}
}
