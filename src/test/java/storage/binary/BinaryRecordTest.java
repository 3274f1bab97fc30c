package storage.binary;

import static org.junit.Assert.*;

import org.junit.Test;

public class BinaryRecordTest {
    @Test
    public void readsBackWhatItWrote() throws Exception {
        BinaryRecord out = new BinaryRecord((byte) 7);
        out.getDataOutput().writeShort(300);
        out.getDataOutput().writeUTF("hi");
        // A record built from bytes is read back from those bytes.
        BinaryRecord in = new BinaryRecord((byte) 7, out.toByteArray());
        assertEquals(300, in.getDataInput().readShort());
        assertEquals("hi", in.getDataInput().readUTF());
        // A record built only for writing has no input.
        assertNull(out.getDataInput());
    }
}
