package t.protocol;

import t.cache.Entry;
import t.cache.ImageCache;
import t.core.Clock;
import t.render.Painter;
import t.ui.Printer;

public final class PacketEncoder extends AbstractPacket {

    public PacketEncoder(final short imageId, final short index, final int size) {
        // endIndex is start plus size narrowed to short, so a sum above 32767 wraps negative.
        endIndex = (short) (index + size);
        this.imageId = imageId;
        startIndex = index;
        typeCode = 9;
        // a size of 1500 selects flag set 6
        if (size == 1500) {
            flags = 6;
            return;
        }
        flags = 0;
    }

    public final void draw(final Painter g, final int x, final int y, final int width, final int height) {
        final Entry entry = this.findImage();
        // Draws the cached image centred at x, y when there is one; otherwise the frame
        // of the loading spinner picked by clock ticks modulo its frame count.
        if (entry != null && entry.image != null) {
            g.drawImage(entry.image, x, y, 3);
        } else {
            // The width and height arguments are unused on both paths.
            Printer.loading.drawFrame(Clock.ticks % Printer.loading.frameCount, x, y, 0, 3, g);
        }
    }

    public final Entry findImage() {
        return ImageCache.getOrCreate(imageId, ImageCache.slot4, (short) 4500);
    }
}
