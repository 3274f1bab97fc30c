package game.screen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import game.GameMidlet;
import game.ui.GameView;
import game.ui.Texts;

/**
 * An input view: a text box with its title, where the text is entered; "Đồng ý" keeps the text and
 * confirms the dialog, "Quay lại" closes the view. Either returns to the canvas.
 */
public final class View extends TextBox implements CommandListener {
	public final String title;
	public final Dialog dialog;
	public final TextInput text = new TextInput();
	public final Command confirm = new Command(Texts.confirm, Command.OK, 1), back = new Command(Texts.back, Command.BACK, 1);

	public View(String title, Dialog dialog) {
		// The box starts empty and holds at most 6 characters of any kind.
		super(title, "", 6, TextField.ANY);
		this.title = title;
		this.dialog = dialog;
		addCommand(confirm);
		addCommand(back);
		setCommandListener(this);
	}

	public final void commandAction(Command command, Displayable displayable) {
		// The canvas comes back first for either command, so the dialog's handler runs with the
		// canvas showing.
		Display.getDisplay(GameMidlet.midlet).setCurrent(GameView.instance);
		if (command == confirm) {
			// The text is copied before confirm so the handler can read what was entered.
			text.value = getString();
			dialog.confirm();
		} else {
			// Only back clears the navigator's view here; confirm leaves currentView set.
			Navigator.instance.currentView = null;
		}
	}
}
