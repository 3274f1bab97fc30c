package ui.paint;

import ui.render.Canvas;

/**
 * Writes an item's name on a card.
 */
public final class TextRenderer {
    public static void draw(Canvas canvas, String text, int x, int y, int anchor, byte style) {
        canvas.drawString(text, x, y, anchor);
    }
}
