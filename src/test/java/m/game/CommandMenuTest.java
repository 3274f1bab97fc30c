package m.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.com.silvershield.onepiece.GameMidlet;
import m.ui.BaseView;
import m.ui.Game;
import m.ui.Screen;

public class CommandMenuTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0);
    }

    /** Shows a dialog with this text, runs the command on it and waits for the canvas. */
    private static InputDialog run(String text, Command command) throws Exception {
        InputDialog dialog = new InputDialog("Tên", text);
        dialog.show();
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() instanceof TextBox));
        new CommandMenu(dialog).commandAction(command, dialog.input);
        assertFalse(InputDialog.showing);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas));
        return dialog;
    }

    @Test
    public void okHandsTheTextOnThenSavesTheEditedProfileOrAppliesTheSelection() throws Exception {
        GameCore.editMode = true;
        GameCore.getInstance().profile.name = "minh";
        assertEquals("lan", run("lan", new Command("OK", Command.OK, 0)).text);
        assertFalse(GameCore.editMode);
        RecordStore store = RecordStore.openRecordStore("profile", false);
        assertEquals("minh", new String(store.getRecord(1), "UTF-8"));
        store.closeRecordStore();

        BaseView view = new BaseView();
        view.handler = "waiting for a name";
        ScreenManager.current.view = view;
        m.app.Settings.instance.selection = 4;
        run("nami", new Command("OK", Command.OK, 0));
        assertEquals(4, view.selection);
        ScreenManager.current.view = null;
    }

    @Test
    public void cancelClearsEditModeAndHandsNothingOn() throws Exception {
        GameCore.editMode = true;
        assertNull(run("hoa", new Command("Cancel", Command.CANCEL, 1)).text);
        assertFalse(GameCore.editMode);
        assertSame(Screen.current, ScreenManager.current);
    }
}
