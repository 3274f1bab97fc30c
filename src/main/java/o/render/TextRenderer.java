package o.render;

import o.ui.Sprites;
import o.ui.Item;

public final class TextRenderer
extends BaseRenderer {
    public String[] labels = null;
    public int lineCount;
    public int scrollOffset;
    public int selectedIndex;

    public TextRenderer(String label, byte alignment, short width, short height, byte gap) {
        this.text = label;
        this.alignment = alignment;
        this.width = width;
        this.height = height;
        this.gap = gap;
    }

    @Override
    public final void drawImage(GraphicsWrapper canvas, int x, int y, int anchor) {
        // The background sprite goes first, with anchor 3 rather than the caller's anchor, so the
        // base content and the overlay paint over it.
        canvas.drawImage(Sprites.background, x, y, 3);
        super.drawImage(canvas, x, y, anchor);
        this.drawOverlay(canvas, x, y);
    }

    /**
     * Draws the icon of getItem() in a 20x20 box at (x+4, y+4), then the labels starting 30
     * pixels right of x, clear of that box. A null labels array still draws the icon.
     */
    public final void drawLabels(GraphicsWrapper canvas, int x, int y) {
        Item item = this.getItem();
        if (item != null && item.image != null) {
            canvas.drawRegion(item.image, 0, 0, 20, 20, 0, x + 4, y + 4, 0);
        }
        if (this.labels == null) {
            return;
        }
        // A single label gets extra top padding; multiple labels are stacked 13 pixels apart.
        if (this.labels.length == 1) {
            Sprites.drawString(canvas, this.labels[0], x + 30, y + 4 + 4, 0, this.gap);
            return;
        }
        // With three labels, the rows land at y+4, y+17 and y+30.
        y += 4;
        for (int i = 0; i < this.labels.length; ++i) {
            Sprites.drawString(canvas, this.labels[i], x + 30, y, 0, this.gap);
            y += 13;
        }
    }
}
