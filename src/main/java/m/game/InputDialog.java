package m.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import m.com.silvershield.onepiece.GameMidlet;

/**
 * A text-entry dialog with OK and Cancel; CommandMenu hands the entered text to onInput.
 */
public class InputDialog {
	public static boolean showing;
	public final TextBox input;
	/** The text last handed to the dialog. */
	public String text;

	public InputDialog(String title, String text) {
		// The text is limited to 100 characters, and a longer starting text makes TextBox throw.
		input = new TextBox(title, text, 100, TextField.ANY);
		input.addCommand(new Command("OK", Command.OK, 0));
		input.addCommand(new Command("Cancel", Command.CANCEL, 1));
		input.setCommandListener(new CommandMenu(this));
	}

	public final void show() {
		// Nothing in this class clears showing.
		showing = true;
		Display.getDisplay(GameMidlet.midlet).setCurrent(input);
	}

	/** Keeps the text; while the profile is edited it is the profile's new name. */
	public void onInput(String text) {
		this.text = text;
		// The text is always kept, but it becomes the profile's name only while editMode is set.
		if (GameCore.editMode) {
			GameCore.getInstance().profile.name = text;
		}
	}

	/** Stops listening to the dialog's commands. */
	public static void dispose(InputDialog dialog) {
		dialog.input.setCommandListener(null);
	}
}
