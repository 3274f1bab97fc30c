package t.data;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

import t.motion.Scroller;

/** The rules the program rests on, with the values it never meets. */
public class RulesTest {
    @Test
    public void saveDataRowsAreReadOutOfOrderAndAMissingStreamIsLogged() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        // One entry is announced, followed by 16 zero bytes of header fields (1+2+1+4+4+2+2). Then
        // come one row and its bytes 7, 8 and the short 900, which are stored as { 8, 900, 7 }.
        out.write(new byte[1 + 2 + 1 + 4 + 4 + 2 + 2]);
        out.writeByte(1);
        out.writeByte(7);
        out.writeByte(8);
        out.writeShort(900);
        SaveDataReader.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), false);
        assertArrayEquals(new short[] { 8, 900, 7 }, Registry.entries[0].table[0]);
        SaveDataReader.read(null, true);
        // A missing stream is logged as 12.
        assertEquals(12, ErrorLog.instance().last);
    }

    @Test
    public void aTruncatedSaveLeavesNoEntriesAndIsLoggedAsMissing() throws Exception {
        // two entries announced, the save ends inside the first
        SaveDataReader.read(new DataInputStream(new ByteArrayInputStream(new byte[] { 2, 0, 0 })), true);
        // A save that ends inside an entry leaves no entries at all, not partial ones.
        assertNull(Registry.entries);
        assertEquals(12, ErrorLog.instance().last);
    }

    @Test
    public void theScrollerEasesTowardItsTargetWithinItsLimits() {
        Scroller scroller = new Scroller();
        scroller.update(200, 100, 0, 0);
        scroller.update(40, 0);
        scroller.update();
        // The first update moves only 5 of the 40 toward the target; after enough updates it
        // reaches 40 exactly.
        assertEquals(5, scroller.posX);
        for (int i = 0; i < 100; i++) {
            scroller.update();
        }
        assertEquals(40, scroller.posX);
        // A target past the limits is held to them: x stops at 200 and y at -50.
        scroller.update(500, -80, false);
        assertEquals(200, scroller.posX);
        assertEquals(-50, scroller.posY);
    }
}
