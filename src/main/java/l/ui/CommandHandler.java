/*
 * Handles OK and Cancel commands from a text-entry screen. On OK it stores the typed name, then
 * passes it to one receiver: an open dialog, the main screen's controller or the overlay's target.
 * It then returns the display to the full-screen game canvas, with shared static flags in
 * AppState, Dialog and ScreenManager carrying state between screens.
 */
package l.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import l.com.silvershield.onepiece.GameMidlet;

import javax.microedition.lcdui.Display;

public final class CommandHandler implements CommandListener {

    private AppState state;

    CommandHandler(AppState state) {
        this.state = state;
    }

    public final void commandAction(Command command, Displayable d) {
        AppState.busy = false;

        AppState.setPending(state);

        if (command.getLabel().equals("OK")) {
            state.setName(state.nameField.getString());
            // The dialog is checked first, so the main-screen and overlay branches run only when
            // no dialog is showing.
            if (Dialog.visible) {
                // The dialog input is cleared only when it holds text.
                if (Dialog.instance().input.getText().length() > 0) {
                    Dialog.instance().clear();
                }
                Dialog.visible = false;
            } else if (ScreenManager.current == ScreenManager.mainScreen) {
                // Submission is skipped while the controller has no target.
                if (ScreenManager.mainScreen.controller.target != null) {
                    ScreenManager.mainScreen.controller.submit(Session.current.text);
                }
            } else if (ScreenManager.overlay != null
                    && ScreenManager.current == ScreenManager.overlay
                    && ScreenManager.overlay.controller.target != null) {
                ScreenManager.overlay.controller.target.activate();
            }
        }
        // Any other label skips both branches but still returns to the canvas below.
        if (command.getLabel().equals("Cancel"))
            Dialog.visible = false;

        // Return to the game screen
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
        GameMidlet.canvas.setFullScreenMode(true);
        System.gc();
    }

}
