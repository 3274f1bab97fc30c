/*
 * Handles the OK and Cancel commands of a text-entry screen. It clears the shared Owner.active
 * flag, saves the owner's input on OK, and then updates either the Prefs entry being edited or the
 * active Settings screen. Afterwards it always returns the display to the full-screen game canvas.
 */
package t.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;

import t.com.silvershield.onepiece.GameMidlet;
import t.game.Resources;

public final class CommandHandler implements CommandListener
{
    private Owner owner;


    CommandHandler(Owner owner)
    {
        this.owner = owner;
    }


    public final void commandAction(Command c, Displayable s)
    {
        Owner.active = false;

        Owner.refresh(owner);

        // Labels are compared as exact strings, so any other label skips both branches but still
        // returns to the canvas.
        if (c.getLabel().equals("OK"))
        {
            owner.saveText(owner.input.getString());
 
            if (Prefs.editing)
            {
                if (Prefs.current().getText().length() > 0)
                {
                    Prefs.current().clear();
                }
                Prefs.editing = false;
            }
            // Otherwise update whichever screen is currently active
            else if (Settings.activeScreen == Settings.editScreen)
            {
                if (Settings.editScreen.panel.label != null)
                {
                    Settings.editScreen.panel.setText(Resources.instance.defaultText);
                }
            }
            else if (Settings.menuScreen != null && Settings.activeScreen == Settings.menuScreen && Settings.menuScreen.panel.label != null)
            {
                Settings.menuScreen.panel.update();
            }
        }

        // Cancel only ends editing mode, and the input text is not saved.
        if (c.getLabel().equals("Cancel")) Prefs.editing = false;

        Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
        GameMidlet.canvas.setFullScreenMode(true);

        System.gc();
    }
}
