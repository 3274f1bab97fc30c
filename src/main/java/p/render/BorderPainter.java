/*
 * Paints an entry's frame, with its name centred in a header strip and its icon inset below, and
 * outlines the selected row using inherited selectedIndex and rowHeight.
 */
package p.render;

import p.data.Entry;
import p.engine.Options;
import p.graphics.GraphicsWrapper;
import p.ui.Overlay;

// Draws framed boxes and row highlights onto a graphics context.
public final class BorderPainter extends Renderer {


    public final void drawFrame(GraphicsWrapper graphics, Entry card, int x, int y, int level, int size) {

        // A null entry draws nothing.
        if (card == null) return;

        graphics.setColor(0xD8BA89);
        graphics.fillRect(x, y, size, 0x30);
        graphics.setColor(0xAF9169);
        graphics.fillRect(x + 2, y + 2, size - 4, 0xB);
        TextRenderer.drawCentered(graphics, card.icon.name, x + size / 2, y + 2, 2, (byte) 5);
        // Drawn before the icon, so the icon paints over the overlay.
        if (Options.showOverlay) {
            ((Overlay) Overlays.get(level)).draw(graphics);
        }
        card.icon.draw(graphics, x + 20, y + 20, 0);
    }

    public final void drawHighlight(GraphicsWrapper graphics, int x, int y, int width) {

        graphics.setColor(0xB62222);
        // The outline's top is y plus selectedIndex times rowHeight, so index 2 with row height 20
        // starts at y + 40.
        graphics.drawRect(x - 1, y + selectedIndex * rowHeight, width + 1, 0x31);
    }

}
