package t.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.com.silvershield.onepiece.GameMidlet;
import t.core.Clock;
import t.game.Resources;

public class CommandHandlerTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void okSavesTheTextUpdatesTheEditScreenAndReturnsToTheCanvas() throws Exception {
        Display display = Display.getDisplay(GameMidlet.midlet);
        Owner owner = new Owner("Tên", "abc");
        owner.show();
        assertTrue(Emulator.waitFor(() -> display.getCurrent() == owner.input));
        owner.input.setString("Minh");
        Settings.editScreen = new TextScreen();
        Settings.editScreen.panel.label = "old";
        Settings.activeScreen = Settings.editScreen;
        Resources.instance.defaultText = "saved";

        new CommandHandler(owner).commandAction(new Command("OK", Command.OK, 0), owner.input);
        assertEquals("Minh", owner.getText());
        assertFalse(Owner.active);
        assertEquals("saved", Settings.editScreen.panel.label);
        assertTrue(Emulator.waitFor(() -> display.getCurrent() == GameMidlet.canvas));
    }

    @Test
    public void okWhileEditingAPreferenceClearsItAndCancelEndsEditingWithoutSaving() throws Exception {
        Owner owner = new Owner("Tên", "abc");
        Prefs.current = owner;
        Prefs.editing = true;
        new CommandHandler(owner).commandAction(new Command("OK", Command.OK, 0), owner.input);
        assertEquals("", owner.getText());
        assertFalse(Prefs.editing);

        Prefs.editing = true;
        owner.input.setString("x");
        new CommandHandler(owner).commandAction(new Command("Cancel", Command.CANCEL, 1), owner.input);
        assertEquals("", owner.getText());
        assertFalse(Prefs.editing);
    }
}
