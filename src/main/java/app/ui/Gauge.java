package app.ui;

import app.core.Clock;

public final class Gauge
{
    public byte mode;
    public long stamp;
    public int hits = 0;
    public int offset;

    /** Returns the cached gauge for the given index, creating and caching a new one when absent. */
    public static Gauge create(int index)
    {
        Gauge gauge = (Gauge)Store.cache.get(String.valueOf(index));
        if (gauge == null) {
            gauge = new Gauge();
            // Starting at -150 keeps a new gauge empty and also skips the filled box in drawMark,
            // which needs hits above -150.
            gauge.hits = -150;
            gauge.offset = 0;
            gauge.stamp = Clock.now;
            Store.cache.put(String.valueOf(index), gauge);
        }

        return gauge;
    }

    public final boolean isEmpty()
    {
        return hits <= 0;
    }

    public final void drawMark(GameGraphics g, int x, int y, int size)
    {
        Dims dims = Metrics.large;
        // Sizes are capped at 32, and 24 or less uses the small sheet.
        if (size > 32) {
            size = 32;
        }

        if (size <= 24) {
            dims = Metrics.small;
        }

        if (offset > 0) {
            if (hits > 0) {
                // sprite row picked from the ratio of hits to offset
                int state = 4 - hits * 5 / offset;
                // Example: offset 1000 and hits 600 give 4 - 3000 / 1000 = 1. Rows outside 0..5 draw
                // no sprite.
                if (state >= 0 && state <= 5) {
                    // This crops a size-square from the middle of a dims.size cell, shifted down
                    // by state rows.
                    g.drawRegion(dims.sheet, dims.size / 2 - size / 2, dims.size / 2 - size / 2 + state * dims.step, size, size, 0, x, y, 0);
                }

                int level = hits / 1000;
                String s;
                if (level == 0) {
                    // Below 1000 one decimal is shown, so hits 450 renders "0.4".
                    s = "0." + hits % 1000 / 100;
                } else {
                    s = String.valueOf(level);
                }

                Labels.small.invoke(g, s, x + size / 2, y + size / 2 - 5, 2);
            } else if (hits > -150) {
                g.setColor(-1118516);
                g.fillRect(x + 1, y + 1, size - 2, size - 2);
            }
        }
    }
}
