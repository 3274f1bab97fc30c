/*
 * Paints a list widget in two passes: the four-argument draw paints an icon, the base widget and a
 * frame, while the three-argument draw paints the selected item's icon with the text lines to its
 * right.
 */
package p.ui;


import p.graphics.GraphicsWrapper;

public final class TextList extends Widget {
    /**
     * Null draws no text; otherwise each entry is one row.
     */
    public String[] lines = null;
    public int cursor;
    public int scrollY;
    public int selected;

    public TextList(String label, byte step, short x, short y, byte flags) {
        this.text = label;
        this.step = step;
        this.offsetX = x;
        this.offsetY = y;
        this.flags = flags;
    }

    public final void draw(GraphicsWrapper g, int x, int y, int state) {
        g.drawImage(Painter.ICON, x, y, 3);
        super.draw(g, x, y, state);
        drawFrame(g, x, y);
    }

    public final void draw(GraphicsWrapper g, int x, int y) {
        Item item;
        if ((item = getSelected()) != null && item.icon != null) {
            // 20x20 icon of the selected item
            g.drawRegion(item.icon, 0, 0, 20, 20, 0, x + 4, y + 4, 0);
        }
        if (lines != null) {
            if (lines.length == 1) {
                // A single line sits at y+8; several lines start at y+4 and step 13 pixels, so
                // three lines land at y+4, y+17 and y+30.
                Painter.draw(g, lines[0], x + 30, y + 4 + 4, 0, flags);
                return;
            }
            y += 4;
            for (int i = 0; i < lines.length; i++) {
                // The x+30 offset keeps text clear of the 20-pixel icon drawn at x+4.
                Painter.draw(g, lines[i], x + 30, y, 0, flags);
                y += 13;
            }

        }
    }
}
