package l.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import l.com.silvershield.onepiece.GameMidlet;

/**
 * The name entry: a text box with OK and Cancel that CommandHandler answers. busy while it is
 * shown; pending is the entry whose command is being handled.
 */
public final class AppState {
    public static boolean busy;
    public static AppState pending;
    /**
     * Takes at most 20 characters of any kind.
     */
    public final TextBox nameField = new TextBox("Tên", "", 20, TextField.ANY);
    public String name = "";

    public AppState() {
        nameField.addCommand(new Command("OK", Command.OK, 0));
        nameField.addCommand(new Command("Cancel", Command.CANCEL, 1));
        // OK and Cancel go to a CommandHandler made for this entry.
        nameField.setCommandListener(new CommandHandler(this));
    }

    public static void setPending(AppState state) {
        pending = state;
    }

    /** Keeps the name as the session's text too. */
    public final void setName(String name) {
        this.name = name;
        // Session.current must exist before a name is set.
        Session.current.text = name;
    }

    public final void show() {
        // busy is set before the box shows; PacketCodec's lost and reset clear it when the
        // connection ends.
        busy = true;
        Display.getDisplay(GameMidlet.midlet).setCurrent(nameField);
    }
}
