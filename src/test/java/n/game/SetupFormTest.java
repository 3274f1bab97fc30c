package n.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.com.silvershield.onepiece.GameMidlet;
import n.engine.Drive;

/** The settings form from the left soft key. */
public class SetupFormTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    /** Opens the form with the left soft key, types the level and presses the command. */
    private static String enter(String level, String command) throws Exception {
        // -6 is the left soft key, which opens the settings form.
        Drive.soft(-6);
        assertTrue(Emulator.waitFor(() -> Drive.current() instanceof Form));
        // The level field is item 1 of the form, not item 0.
        TextField field = (TextField) ((Form) Drive.current()).get(1);
        String shown = field.getString();
        field.setString(level);
        Drive.command(command);
        // Waits for the canvas to return, so the next open starts from home.
        assertTrue(Emulator.waitFor(() -> Drive.current() == GameMidlet.canvas));
        return shown;
    }

    private static int saved() throws Exception {
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        // Exactly one record: each save replaces record 1 instead of adding another.
        assertEquals(1, store.getNumRecords());
        int level = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return level;
    }

    @Test
    public void saveStoresTheTypedLevelInRecordOneAnEmptyEntryAndCancelKeepIt() throws Exception {
        // The first open shows 0 since nothing is saved yet; each later open shows the last value
        // saved.
        assertEquals("0", enter("12", "Lưu"));
        assertEquals(12, saved());
        assertEquals("12", enter("7", "Lưu"));
        assertEquals(7, saved());
        // An empty entry leaves the saved 7 as it is.
        assertEquals("7", enter("", "Lưu"));
        assertEquals(7, saved());
        // Cancel stores nothing, so the typed 99 is dropped.
        enter("99", "Huỷ");
        assertEquals(7, saved());
        // The level kept in Progress agrees with the stored record.
        assertEquals(7, Progress.getInstance().defaultLevel);
    }
}
