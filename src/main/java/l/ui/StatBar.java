package l.ui;

import l.game.GraphicsWrapper;

/**
 * A 40 x 4 bar showing value out of max, filled in the colour of the rarity, over a dark ground.
 */
public final class StatBar {
    private static final int[] COLORS = { 0xFFFFFF, 0x00FF00, 0x3399FF, 0xCC66FF, 0xFF9900 };

    public static void draw(GraphicsWrapper target, int value, int max, int rarity, int x, int y, int anchor) {
        target.fillRectColored(x, y, 40, 4, 0x333333);
        if (max > 0) {
            // Value is clamped to 0..max; e.g. 30 of 60 fills 20 px. Rarity past 4 wraps round the
            // colours.
            target.fillRectColored(x, y, 40 * Math.max(0, Math.min(value, max)) / max, 4, COLORS[rarity % COLORS.length]);
        }
    }
}
