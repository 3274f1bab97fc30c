package s.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import s.com.silvershield.onepiece.GameMidlet;

/**
 * The screen that owns the text input: it shows the text box, whose OK and Cancel go to its
 * CommandHandler, and keeps the text typed.
 */
public final class GameScreen {
	public static boolean busy;
	/**
	 * Made when the class loads; attach replaces it.
	 */
	public static GameScreen current = new GameScreen();
	public TextBox inputBox;

	public static void attach(GameScreen screen) {
		current = screen;
	}

	public final void openInput(String title) {
		// Set to true here, before the text box is shown.
		busy = true;
		// Up to 100 characters of any text. The title is the digit passed by BaseDialog.
		inputBox = new TextBox(title, "", 100, TextField.ANY);
		inputBox.addCommand(new Command("OK", Command.OK, 0));
		inputBox.addCommand(new Command("Cancel", Command.CANCEL, 1));
		inputBox.setCommandListener(new CommandHandler(this));
		javax.microedition.lcdui.Display.getDisplay(GameMidlet.midlet).setCurrent(inputBox);
	}

	/** Stores the text typed: the player's value, and the menu input while a session runs. */
	public final void setValue(String value) {
		// PlayerData.current must already exist.
		PlayerData.current.value = value;
		if (Session.active) {
			// The menu input takes the text only while a session is active.
			Session.getMenu().input.text = value;
		}
	}
}
