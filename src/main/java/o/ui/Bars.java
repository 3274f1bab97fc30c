package o.ui;

import o.render.GraphicsWrapper;

/**
 * Draws a 40x4 bar filled to value of max.
 */
public final class Bars {
    public static void draw(GraphicsWrapper g, int value, int max, int color, int x, int y, int anchor) {
        g.fillColorRect(x, y, 40, 4, 0x000000);
        // A value of 15 out of 60 fills 10 of the 40 pixels. A max of zero or less fills none.
        g.fillColorRect(x, y, max > 0 ? 40 * value / max : 0, 4, color);
    }
}
