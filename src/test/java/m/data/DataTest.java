package m.data;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import m.screen.Drive;
import m.core.Stage;
import m.token.Lexicon;
import m.token.Token;
import m.ui.Fonts;
import m.ui.HomeView;
import m.ui.Screen;

public class DataTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    @Test
    public void theStartReadsTheUpgradeTablesSavesTheirVersionAndThePageDescribesTheirEntries() throws Exception {
        RecordStore store = RecordStore.openRecordStore("VerdataUpgradeSave", false);
        // The saved version is a big-endian short 12 in two bytes.
        assertArrayEquals(new byte[] { 0, 12 }, store.getRecord(1));
        store.closeRecordStore();
        assertEquals(2, Registry.tables.length);
        short[] entry = Registry.tables[0].values[1];
        assertEquals("bb 20%", new Token(entry[0], entry[1], (byte) entry[2], (byte) 0).describe()); // codes "aa".."jj"
        assertEquals(9, Lexicon.entries.length);
        // The data row on the home page takes its name from the tables.
        Stage row = (Stage) HomeView.instance.items.get(HomeView.DATA);
        assertEquals("ff", row.name);
        Drive.open(HomeView.DATA);
        assertEquals(0xFFFFFF, whitePixelIn(4, 22, 80, 14)); // the first entry's line
        Drive.back();
    }

    private static int whitePixelIn(int left, int top, int width, int height) {
        for (int y = top; y < top + height; y++) {
            for (int x = left; x < left + width; x++) {
                if (Drive.pixel(x, y) == 0xFFFFFF) {
                    return 0xFFFFFF;
                }
            }
        }
        return 0;
    }

    @Test
    public void aTableEntryIsReadInFileOrderAndAMissingOrShortFileIsReported() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The file here is a count byte, 16 header bytes, an entry count, two bytes and a short:
        // 22 bytes in all.
        out.writeByte(1);
        out.write(new byte[16]);
        out.writeByte(1);
        out.writeByte(3);
        out.writeByte(4);
        out.writeShort(500);
        Table.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), false);
        // The file values 3, 4 and 500 land as {4, 500, 3}.
        assertArrayEquals(new short[] { 4, 500, 3 }, Registry.tables[0].values[0]);
        // Cutting the file at 20 bytes drops the short 500. The load then clears the tables and
        // logs error 12.
        Table.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray(), 0, 20)), false); // ends in the entry
        assertNull(Registry.tables);
        assertEquals(12, Log.get().lastError);
        // A missing stream logs the same error, 12.
        Table.load(null, false);
        assertEquals(12, Log.get().lastError);
    }

    @Test
    public void tokensWithoutAPositionKeepTheirNameAndLongStageTitlesOverflow() {
        assertEquals("HP", new Token(5, "HP", (byte) 0, (byte) 0).describe());
        String title = "a rather long title for the option entry";
        // On a 240-wide screen, the limit is 110, so the offset is the title's width minus 80.
        int limit = Math.min(260, Screen.width) - 130;
        assertEquals(Fonts.regular.stringWidth(title) - limit + 30, new Stage("n", title, 0, 1, (short) 0, (byte) 0).offset);
    }
}
