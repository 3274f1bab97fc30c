package p.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import p.com.silvershield.onepiece.GameMidlet;

/**
 * The owner of a text input: edit() opens a text box with OK and Cancel; OK sets its value. busy
 * is set while a text box is open.
 */
public class Owner {
	public static boolean busy;
	public TextBox input;
	public String value = "";

	public final void edit(String title) {
		// The box holds at most 100 characters and starts with the current value.
		input = new TextBox(title, value, 100, TextField.ANY);
		input.addCommand(new Command("OK", Command.OK, 0));
		input.addCommand(new Command("Cancel", Command.CANCEL, 1));
		input.setCommandListener(new DialogListener(this));
		// Set before the box is shown.
		busy = true;
		Display.getDisplay(GameMidlet.midlet).setCurrent(input);
	}

	/** Keeps the value typed, which becomes the session's selection. */
	public void setValue(String value) {
		// Also becomes the session's selection, so both always hold the same text.
		this.value = value;
		Session.current.selection = value;
	}

	/** The text box of the owner has closed. */
	public static void done(Owner owner) {
	}
}
