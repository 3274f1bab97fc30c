/*
 * Handles the OK and Cancel commands from the text-entry screen. OK stores the typed text on the
 * GameScreen and notifies whichever consumer is open, then control returns to the full-screen game
 * canvas.
 */
package s.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;

import s.com.silvershield.onepiece.GameMidlet;

public final class CommandHandler implements CommandListener {
	
	private GameScreen screen;
	
	CommandHandler(GameScreen screen) {
		this.screen = screen;
	}

	public final void commandAction(Command command, Displayable displayable) {
		// Clearing busy and reattaching the screen happen for every command, so the game resumes
		// even on Cancel or an unrecognised label.
		GameScreen.busy = false;
		GameScreen.attach(screen);
		if (command.getLabel().equals("OK")) {
			screen.setValue(screen.inputBox.getString());
			// An active session takes priority over dialogs. Its menu input is submitted only when
			// non-empty, but the session is closed either way.
			if (Session.active) {
				if (Session.getMenu().input.getText().length() > 0) {
					Session.getMenu().input.submit();
				} 
				Session.active = false;
			} else if (DialogManager.current == DialogManager.inputDialog) {
				// A null listener is skipped, and the confirm branch also requires the dialog
				// itself to exist.
				if (DialogManager.inputDialog.owner.listener != null) {
					DialogManager.inputDialog.owner.listener.apply(PlayerData.current.value);
				}
			} else if (DialogManager.confirmDialog != null
					&& DialogManager.current == DialogManager.confirmDialog
					&& DialogManager.confirmDialog.owner.listener != null) {
				DialogManager.confirmDialog.owner.listener.confirm();
			}
		}
		if (command.getLabel().equals("Cancel")) {
			Session.active = false;
		}
		// Return to the game canvas in full-screen mode
		Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
		GameMidlet.canvas.setFullScreenMode(true);
		System.gc();
	}

}
