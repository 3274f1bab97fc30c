package r.mod;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.Keys;
import r.engine.MainCanvas;

public class SettingsScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        Keys.start();
    }

    /** Left soft key, type the text into the form's field, then the command; back on the canvas. */
    private static void enter(String text, String command) throws Exception {
        Keys.press(-6);
        assertTrue(Emulator.waitFor(() -> Keys.current() instanceof Form));
        TextField field = (TextField) ((Form) Keys.current()).get(1);
        // Each call also checks that the field opens showing the loaded value, which confirms the
        // previous save or cancel.
        assertEquals(String.valueOf(ModConfig.getInstance().option), field.getString()); // filled from the loaded value
        field.setString(text);
        Field f = SettingsScreen.class.getDeclaredField(command);
        f.setAccessible(true);
        // The private command is fetched by its field name and sent with the form as its
        // displayable.
        SettingsScreen.getInstance().commandAction((Command) f.get(SettingsScreen.getInstance()), Keys.current());
        assertTrue(Emulator.waitFor(() -> Keys.current() == MainCanvas.instance));
    }

    private static int record() throws Exception {
        // Opening with false throws if the store does not exist yet. The value is the leading int
        // of record 1.
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        int value = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return value;
    }

    @Test
    public void saveStoresTheTypedValueInRecordOneEmptyKeepsItCancelKeepsIt() throws Exception {
        enter("7", "saveCommand"); // addRecord on the empty store
        assertEquals(7, record());
        enter("3", "saveCommand"); // then setRecord
        assertEquals(3, record());
        enter("", "saveCommand"); // an empty entry keeps the value
        assertEquals(3, record());
        enter("9", "cancelCommand");
        assertEquals(3, record());
        // Cancel leaves both the stored record and the loaded option at the last saved value.
        assertEquals(3, ModConfig.getInstance().option);
    }
}
