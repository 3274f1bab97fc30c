package t.mod;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.com.silvershield.onepiece.GameMidlet;
import t.game.Phone;

public class SetupFormTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    static TextField open() throws Exception {
        Phone.soft(-6);
        assertTrue(Emulator.waitFor(() -> Phone.current() instanceof Form));
        // Item 1 of the form must be the level TextField; the cast fails if the form's order
        // changes.
        return (TextField) ((Form) Phone.current()).get(1);
    }

    static int saved() throws Exception {
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        // The record is a 4-byte big-endian int, as DataOutputStream.writeInt writes it.
        int level = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return level;
    }

    @Test
    public void theLeftSoftKeyOpensTheFormWhoseSaveStoresTheTypedLevelAndCancelKeepsIt() throws Exception {
        TextField level = open();
        assertEquals("0", level.getString());
        level.setString("12");
        Phone.command(Phone.current(), "Lưu");
        assertTrue(Emulator.waitFor(() -> Phone.current() == GameMidlet.canvas));
        assertEquals(12, saved());
        assertEquals(12, GameData.getInstance().level);

        // shown again with the saved level; an empty entry keeps it
        level = open();
        assertEquals("12", level.getString());
        level.setString("");
        Phone.command(Phone.current(), "Lưu");
        assertEquals(12, saved());

        // Cancel with 7 typed must leave both the record and the in-memory level at 12.
        open().setString("7");
        Phone.command(Phone.current(), "Huỷ");
        assertTrue(Emulator.waitFor(() -> Phone.current() == GameMidlet.canvas));
        assertEquals(12, saved());
        assertEquals(12, GameData.getInstance().level);
    }
}
