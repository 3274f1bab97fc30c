package m.data;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.core.Config;
import m.core.Stage;
import m.token.Lexicon;
import m.token.Token;
import m.ui.Fonts;
import m.ui.Game;
import m.ui.Screen;

public class DataTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0);
    }

    @Test
    public void loadsTheTablesAndSavesTheVersionOfANewFile() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1); // one table
        out.write(new byte[1 + 2 + 1 + 4 + 4 + 2 + 2]); // its header
        out.writeByte(2); // two entries: byte, byte, short each
        out.writeByte(3);
        out.writeByte(4);
        out.writeShort(500);
        out.writeByte(-1);
        out.writeByte(6);
        out.writeShort(7);
        out.writeShort(12); // the version
        Table.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), true);
        assertEquals(1, Registry.tables.length);
        assertArrayEquals(new short[] { 4, 500, 3 }, Registry.tables[0].values[0]);
        assertArrayEquals(new short[] { 6, 7, -1 }, Registry.tables[0].values[1]);
        assertEquals(12, Log.upgradeVersion);
        RecordStore store = RecordStore.openRecordStore("VerdataUpgradeSave", false);
        assertArrayEquals(new byte[] { 0, 12 }, store.getRecord(1));
        store.closeRecordStore();

        Table.load(null, false);
        assertEquals(12, Log.get().lastError);
    }

    @Test
    public void tokensStagesAndCodes() {
        Lexicon.entries = new Lexicon[] { new Lexicon("Công", (byte) 0), new Lexicon("Né", (byte) 1) };
        assertEquals("Né 15%", new Token(1, 15, (byte) 0, (byte) 0).describe());
        assertEquals("HP", new Token(5, "HP", (byte) 0, (byte) 0).describe());
        assertEquals(-100, Token.LOW_A);

        String title = "a rather long title for the option entry";
        int limit = Math.min(260, Screen.width) - 130;
        int over = Fonts.regular.stringWidth(title) - limit;
        assertEquals(over > 0 ? over + 30 : over, new Stage("n", title, 0, 1, (short) 0, (byte) 0).offset);
        assertEquals(1, Stage.MODE_ON);
        assertEquals("jj", Config.codes[8]);
    }
}
