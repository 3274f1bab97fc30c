/*
 * Draws a panel widget in layers: a background, then the inherited widget rendering, then an
 * optional icon with text lines to its right.
 */
package client.gui;

import client.ui.Icon;
import client.ui.Renderer;

public final class TextPanel extends Widget {
    public String[] lines = null;

    public int padX;
    public int padY;
    public int lineSpacing;

    public TextPanel(String text, byte step, short width, short height, byte spacing) {
        this.text = text;
        this.step = step;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
    }


    /**
     * The background is drawn first so the inherited rendering and the text are painted over it.
     */
    public final void render(Renderer g, int x, int y, int z) {
        g.drawPanel(TextRenderer.panelBackground, x, y, 3);
        super.render(g, x, y, z);
        renderLines(g, x, y);
    }

    public final void renderLines (Renderer g, int x, int y) {
        Icon icon;
        // 20x20 icon in the top-left corner
        if ((icon = getIcon()) != null && icon.image != null) {
            g.drawImage(icon.image, 0, 0, 20, 20, 0, x + 4, y + 4, 0);
        }

        if (lines != null) {
            if (lines.length == 1) {
                // A single line is drawn at y+8, four pixels lower than the first of several
                // lines.
                TextRenderer.drawText(g, lines[0], x + 30, y + 4 + 4, 0, spacing);
            }

            else {
                y += 4;

                // Lines are spaced 13 pixels apart from y+4, so three lines land at y+4, y+17 and
                // y+30, all at x+30 to clear the icon.
                for (int i = 0; i < lines.length; ++i) {
                    TextRenderer.drawText(g, lines[i], x + 30, y, 0, spacing);
                    y += 13;
                }
            }
        }
    }
}
