package n.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import n.com.silvershield.onepiece.GameMidlet;

/**
 * Text input: a text box with OK and Cancel whose entered text becomes the menu's value.
 */
public final class Menu {
	/** Set while the text box is shown. */
	public static boolean busy;
	/** The menu that last took input. */
	public static Menu current;
	public final TextBox input;
	public String value;

	public Menu(String title, String text) {
		// At most 100 characters can be typed, of any kind.
		input = new TextBox(title, text, 100, TextField.ANY);
		input.addCommand(new Command("OK", Command.OK, 0));
		input.addCommand(new Command("Cancel", Command.CANCEL, 1));
		input.setCommandListener(new CommandHandler(this));
	}

	public static void sync(Menu menu) {
		current = menu;
	}

	/** The text typed: the menu's value and the dialog's message; the active chat prompt holds it too. */
	public final void setValue(String value) {
		// Both get the same text; the active prompt appends it to what it already holds instead of
		// replacing it.
		this.value = Dialog.instance.message = value;
		if (Prompt.active) {
			Prompt.getPanel().getItems().append(value);
		}
	}

	/** Shows the text box in place of the canvas. */
	public final void show() {
		// busy is set before the box takes the place of the canvas on the display.
		busy = true;
		Display.getDisplay(GameMidlet.app).setCurrent(input);
	}
}
