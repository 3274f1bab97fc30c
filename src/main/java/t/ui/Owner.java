package t.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import t.com.silvershield.onepiece.GameMidlet;
import t.game.Resources;

/**
 * The owner of a text entry: the text box it shows over the canvas and the text saved from it.
 */
public final class Owner {
	/** True while a text box is shown. */
	public static boolean active;
	public final TextBox input;
	private String text;

	public Owner(String title, String text) {
		this.text = text;
		// A starting text longer than 100 characters makes TextBox throw IllegalArgumentException.
		input = new TextBox(title, text, 100, TextField.ANY);
		input.addCommand(new Command("OK", Command.OK, 0));
		input.addCommand(new Command("Cancel", Command.CANCEL, 1));
		input.setCommandListener(new CommandHandler(this));
	}

	public final void show() {
		// The flag is raised before the text box takes the display.
		active = true;
		Display.getDisplay(GameMidlet.midlet).setCurrent(input);
	}

	public static void refresh(Owner owner) {
		GameMidlet.canvas.repaint();
	}

	/** Keeps the typed text, also as the text the edit screen shows. */
	public final void saveText(String text) {
		// Both fields get the same reference, so the edit screen sees the new text at once.
		this.text = Resources.instance.defaultText = text;
	}

	public final String getText() {
		return text;
	}

	public final void clear() {
		// Clears only this owner's copy, and the default text in Resources keeps its value.
		text = "";
	}
}
