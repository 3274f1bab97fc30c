package k.settings;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import emulator.Emulator;
import k.com.silvershield.onepiece.GameMidlet;
import k.time.GameTime;

public class SettingsScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        // Start-up waits on GameTime.frame > 0, so the game loop has counted a frame before any
        // test runs.
        Emulator.startWithServer("k.com.silvershield.onepiece.GameMidlet", () -> GameTime.frame > 0);
    }

    /** The left soft key on the canvas opens the form; its level field. */
    private static TextField open() throws Exception {
        MIDletBridge.getMIDletAccess(GameMidlet.midlet).getDisplayAccess().keyPressed(-6);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() instanceof Form));
        // Item 1 of the form is the level field.
        return (TextField) ((Form) Display.getDisplay(GameMidlet.midlet).getCurrent()).get(1);
    }

    private static void press(String command) throws Exception {
        // The commands are private fields, read by reflection and fired with no displayable. A
        // press counts as done only once the canvas is current again.
        Field field = SettingsScreen.class.getDeclaredField(command);
        field.setAccessible(true);
        SettingsScreen.getInstance().commandAction((javax.microedition.lcdui.Command) field.get(SettingsScreen.getInstance()), null);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.mainCanvas));
    }

    private static int stored() throws Exception {
        // The store is opened without creating it, so it must already exist. This is called only
        // after a save.
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        // There is exactly one record, so a second save overwrites record 1 instead of adding
        // another.
        assertEquals(1, store.getNumRecords());
        // The level is the first four bytes of the record, read as a big-endian int.
        int level = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return level;
    }

    @Test
    public void theTypedLevelIsSavedToRecordOneAndShownAgainWhileEmptyEntriesAndCancelKeepIt() throws Exception {
        TextField level = open();
        assertEquals("0", level.getString()); // nothing saved yet
        level.setString("7");
        press("saveCommand");
        assertEquals(7, stored());
        open().setString("9"); // setRecord on the store that has record 1
        press("saveCommand");
        assertEquals(9, stored());
        open().setString(""); // a harmless mistake: nothing typed
        press("saveCommand");
        assertEquals(9, stored());
        level = open();
        assertEquals("9", level.getString());
        level.setString("12");
        press("cancelCommand");
        assertEquals(9, stored());
        assertEquals("9", open().getString());
        press("cancelCommand");
        // After the cancels, the config in memory still agrees with the store.
        assertEquals(9, ModConfig.getInstance().defaultLevel);
    }
}
