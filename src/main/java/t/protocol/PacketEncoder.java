package t.protocol;

import t.core.Clock;
import t.link.Message;

public final class PacketEncoder extends AbstractPacket {

    public PacketEncoder(final short methodCode, final short index, final int size) {
        // endIndex is start plus size narrowed to short, so a sum above 32767 wraps negative.
        endIndex = (short) (index + size);
        this.methodCode = methodCode;
        startIndex = index;
        typeCode = 9;
        // a size of 1500 selects flag set 6
        if (size == 1500) {
            flags = 6;
            return;
        }
        flags = 0;
    }

    public final void send(final Message message, final int index, final int packetCode, final int size, final int xor) {
        final PacketHeader header = this.buildHeader();
        // Writes the header payload directly when one is found; otherwise the message goes to a
        // dispatcher queue picked by clock ticks modulo queue size.
        if (header != null && header.payload != null) {
            message.write(header.payload, index, packetCode, 3);
        } else {
            // The size and xor arguments are unused on both paths.
            Dispatcher.instance.dispatch(Clock.ticks % Dispatcher.instance.queueSize, index, packetCode, 0, 3, message);
        }
    }

    public final PacketHeader buildHeader() {
        return HeaderRegistry.find(methodCode, HeaderRegistry.table, (short) 4500);
    }
}
