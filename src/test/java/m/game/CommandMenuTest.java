package m.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.screen.Drive;
import m.ui.HomeView;
import m.ui.PlayerInfo;
import m.ui.ScreenView;

public class CommandMenuTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    /** Types the text into the text box shown and runs the command. */
    private static void type(String text, String command) throws Exception {
        // Waits for the text box, runs the command, and checks that the canvas is back and the
        // dialog is closed.
        assertTrue(Emulator.waitFor(() -> Drive.current() instanceof TextBox));
        ((TextBox) Drive.current()).setString(text);
        Drive.command(command);
        Drive.backOnCanvas();
        assertFalse(InputDialog.showing);
    }

    private static String savedName() throws Exception {
        RecordStore store = RecordStore.openRecordStore("profile", false);
        // Record 1 of "profile" holds the name as plain UTF-8 bytes, with no length prefix.
        String name = new String(store.getRecord(1), "UTF-8");
        store.closeRecordStore();
        return name;
    }

    @Test
    public void theRightSoftKeyAtHomeEditsTheNameOkSavesTheProfileCancelClearsEditMode() throws Exception {
        // Makes sure the home canvas is showing, whatever the previous test left.
        Drive.backOnCanvas();
        // Key code -7 opens the name box as the right soft key.
        Drive.soft(-7);
        type("lan", "OK");
        assertEquals("lan", savedName());
        assertFalse(GameCore.editMode);
        Drive.soft(-7);
        type("", "OK"); // an empty name is not saved
        assertEquals("lan", savedName());
        Drive.soft(-7);
        // Edit mode stays set while the box is open. Cancel clears it without saving.
        assertTrue(GameCore.editMode);
        type("hoa", "Cancel");
        assertFalse(GameCore.editMode);
        assertEquals("lan", savedName());
    }

    @Test
    public void aMessageTypedInThePlayerListIsAppliedToTheSelectedPlayer() throws Exception {
        Drive.backOnCanvas();
        Drive.open(HomeView.PLAYERS);
        ScreenView view = ScreenView.getInstance();
        // Waits until the three players are listed.
        assertTrue(Emulator.waitFor(() -> view.items.size() == 3));
        Drive.key(Canvas.DOWN);
        Drive.key(Canvas.FIRE); // the row's actions
        Drive.key(Canvas.DOWN); // "Nhắn tin"
        Drive.key(Canvas.FIRE);
        type("chào", "OK");
        assertEquals("chào", ((PlayerInfo) view.items.get(1)).status);
        // The handler is cleared once the message has been applied.
        assertNull(view.handler);
        Drive.back();
    }
}
