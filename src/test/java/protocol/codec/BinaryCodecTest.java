package protocol.codec;

import static org.junit.Assert.*;

import org.junit.Test;

public class BinaryCodecTest {
    @Test
    public void readsBackWhatItWrote() throws Exception {
        BinaryCodec out = new BinaryCodec((byte) 7);
        out.getDataOutput().writeShort(300);
        out.getDataOutput().writeUTF("hi");
        // The reading codec is built with the same type, 7, and the written bytes.
        BinaryCodec in = new BinaryCodec((byte) 7, out.toByteArray());
        assertEquals(300, in.getDataInput().readShort());
        assertEquals("hi", in.getDataInput().readUTF());
        // A codec built only for writing has no input side.
        assertNull(out.getDataInput());
    }
}
