package t.protocol;

import t.cache.Entry;
import t.cache.ImageCache;
import t.core.Clock;
import t.render.Painter;
import t.ui.Printer;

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

    public final void send(final Painter message, final int index, final int packetCode, final int size, final int xor) {
        final Entry header = this.buildHeader();
        // Draws the cached image centred at index, packetCode when there is one; otherwise the frame
        // of the loading spinner picked by clock ticks modulo its frame count.
        if (header != null && header.image != null) {
            message.drawImage(header.image, index, packetCode, 3);
        } else {
            // The size and xor arguments are unused on both paths.
            Printer.loading.drawFrame(Clock.ticks % Printer.loading.frameCount, index, packetCode, 0, 3, message);
        }
    }

    public final Entry buildHeader() {
        return ImageCache.getOrCreate(methodCode, ImageCache.slot4, (short) 4500);
    }
}
