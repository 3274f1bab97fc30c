package s.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.Window;
import s.com.silvershield.onepiece.GameMidlet;

/**
 * The value is saved as an int in record 1 of the store "PTKMOD1".
 */
public class SetupScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        Window.start();
    }

    private static int record() throws Exception {
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        // Record 1 holds four bytes, read as one int with the high byte first.
        int value = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return value;
    }

    /** Opens the form with the left soft key: its field shows the value saved. */
    private static String open() throws Exception {
        Window.press(Window.LEFT_SOFT);
        assertTrue(Emulator.waitFor(() -> Window.current() instanceof Form));
        return ((TextField) ((Form) Window.current()).get(1)).getString();
    }

    @Test
    public void theLeftSoftKeyOpensTheFormWhoseSaveStoresTheValueTypedInRecordOneAndCancelKeepsIt() throws Exception {
        // A store holding no value typed yet shows 0.
        assertEquals("0", open());
        Window.type("42", "L\u01b0u");
        assertSame(GameMidlet.canvas, Window.current());
        assertEquals(42, record());
        assertEquals("42", open());
        // "Huỷ" cancels: both the record and the value in memory stay 42.
        Window.type("7", "Hu\u1ef7");
        assertEquals(42, record());
        assertEquals(42, ModSettings.getInstance().value);
        // an empty entry keeps the value
        assertEquals("42", open());
        Window.type("", "L\u01b0u");
        assertEquals(42, record());
        assertEquals("42", open());
        Window.type("15", "L\u01b0u");
        assertEquals(15, record());
        // After a save the game canvas is shown again.
        assertTrue(GameMidlet.canvas.isShown());
    }
}
