/*
 * Handles the commands of a text-entry screen: OK stores the typed string and refreshes whichever
 * view is showing, then every command returns the display to the game canvas in full-screen mode.
 */
package p.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;

import p.com.silvershield.onepiece.GameMidlet;

public final class DialogListener implements CommandListener {

    private Owner owner;

    DialogListener(Owner owner) {
        this.owner = owner;

    }

    public final void commandAction(Command c, Displayable d) {

        // The busy flag and done call run before the label checks, so they apply to every command.
        Owner.busy = false;
        Owner.done(owner);
        if (c.getLabel().equals("OK")) {
            owner.setValue(owner.input.getString());
            if (Forms.dismissed) {
                // A selection with an empty name is skipped rather than refreshed.
                if (Forms.getPanel().selection.getName().length() > 0) {
                    Forms.getPanel().selection.refresh();
                }
                Forms.dismissed = false;
            } else if (Panels.current == Panels.primary) {
                if (Panels.primary.view.target != null) {
                    Panels.primary.view.update(Session.current.selection);
                }
            } else if (Panels.secondary != null
                    && Panels.current == Panels.secondary
                    && Panels.secondary.view.target != null) {
                Panels.secondary.view.commit();
            }
        }

        if (c.getLabel().equals("Cancel")) {
            // Cancel only resets the flag; the owner's value is left untouched.
            Forms.dismissed = false;
        }

        Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
        GameMidlet.canvas.setFullScreenMode(true);
        System.gc();
    }
}
