package ui.paint;

import ui.render.Canvas;

/**
 * The overlay a row shows: an outline at its place.
 */
public final class Frame {
    public int x, y, width, height;

    public Frame(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Draws only the outline at the stored place, with nothing filled inside.
     */
    public final void draw(Canvas canvas) {
        canvas.drawRect(x, y, width, height);
    }
}
