package m.mod;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.screen.Drive;

public class SettingsScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    /** The left soft key opens the form; types the value and runs the command. */
    private static String enter(String value, String command) throws Exception {
        Drive.backOnCanvas();
        Drive.soft(-6);
        assertTrue(Emulator.waitFor(() -> Drive.current() instanceof Form));
        // The text field is the form's second item. Its string before setString is what the form
        // showed.
        TextField field = (TextField) ((Form) Drive.current()).get(1);
        String shown = field.getString();
        field.setString(value);
        Drive.command(command);
        Drive.backOnCanvas();
        return shown;
    }

    private static int stored() throws Exception {
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        // Exactly one record must exist, so a later save must overwrite record 1 rather than add a
        // record.
        assertEquals(1, store.getNumRecords());
        int value = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return value;
    }

    @Test
    public void saveStoresTheValueTypedInRecordOneAndCancelOrABadEntryKeepsIt() throws Exception {
        enter("7", "Lưu"); // addRecord on the empty store
        assertEquals(7, stored());
        assertEquals("7", enter("9", "Huỷ")); // the form showed the saved value
        assertEquals(7, ModSettings.getInstance().settingValue);
        enter("12", "Lưu"); // setRecord
        assertEquals(12, stored());
        // An empty entry gives no number, so record 1 keeps 12.
        enter("", "Lưu");
        assertEquals(12, stored());
        // Zeroing the field first proves that loadData reads 12 back from the store.
        ModSettings.getInstance().settingValue = 0;
        SettingsScreen.loadData();
        assertEquals(12, ModSettings.getInstance().settingValue);
    }
}
