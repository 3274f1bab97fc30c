/*
 * Handles the OK and Cancel commands of the menu's input: OK stores the typed string in the menu,
 * then either closes an active prompt or passes control to whichever status handler is current.
 * Every command ends by returning to the full-screen game screen.
 */
package n.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;

import n.com.silvershield.onepiece.GameMidlet;

public final class CommandHandler implements CommandListener {
	private Menu menu;

	CommandHandler(Menu menu) {
		this.menu = menu;
	}
	public final void commandAction(Command command, Displayable displayable) {
		Menu.busy = false;
		Menu.sync(menu);
		// Commands are matched by label text, so a command with any other label only gets the
		// screen reset below.
		if( command.getLabel().equals("OK")) {
			menu.setValue(menu.input.getString());
			// An active prompt takes precedence over status handling.
			if(Prompt.active) {
				if(Prompt.getPanel().getItems().length() > 0) {
					Prompt.getPanel().clear();
				}
				Prompt.active = false;
			} else if(Status.current == Status.value) {
				if(Status.value.handler.target != null) {
					Status.value.handler.open(Dialog.instance.message);
				}
			} else if(Status.label != null && Status.current == Status.label && Status.label.handler.target != null) {
				Status.label.handler.select();
			}
		}
		if( command.getLabel().equals("Cancel")) {
			Prompt.active = false;
		}
		// Reached for every command, including Cancel.
		Display.getDisplay(GameMidlet.app).setCurrent(GameMidlet.screen);
		GameMidlet.screen.setFullScreenMode(true);
		System.gc();
	}
}
