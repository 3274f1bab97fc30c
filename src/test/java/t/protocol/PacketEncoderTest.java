package t.protocol;

import static org.junit.Assert.*;

import org.junit.Test;

import t.link.Message;

public class PacketEncoderTest {
    @Test
    public void aLayerWritesItsHeaderPayloadOrQueuesTheMessageUntilOneIsRegistered() {
        PacketEncoder layer = new PacketEncoder((short) 77, (short) 10, 1500);
        assertEquals(6, layer.flags);
        assertEquals(1510, layer.endIndex);
        Message message = new Message((byte) 0, new byte[0]);
        layer.send(message, 0, 12, 0, 0);
        int queued = 0;
        for (int i = 0; i < Dispatcher.instance.queueSize; i++) {
            queued += Dispatcher.instance.queues[i].size();
        }
        assertEquals(1, queued);

        PacketHeader header = new PacketHeader();
        header.payload = new byte[] { 4 };
        HeaderRegistry.table.put("77", header);
        layer.send(message, 0, 12, 0, 0);
        assertEquals(12, message.type);
        assertSame(header.payload, message.body);
    }
}
