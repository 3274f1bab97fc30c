package app.ui;

import app.core.Clock;

public final class Gauge
{
    public byte mode;
    public long stamp;
    public int remaining = 0;
    public int duration;

    /** Returns the cached gauge for the given index, creating and caching a new one when absent. */
    public static Gauge create(int index)
    {
        Gauge gauge = (Gauge)Store.cache.get(String.valueOf(index));
        if (gauge == null) {
            gauge = new Gauge();
            // Starting at -150 keeps a new gauge empty and also skips the filled box in drawMark,
            // which needs remaining above -150.
            gauge.remaining = -150;
            gauge.duration = 0;
            gauge.stamp = Clock.now;
            Store.cache.put(String.valueOf(index), gauge);
        }

        return gauge;
    }

    public final boolean isEmpty()
    {
        return remaining <= 0;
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

        if (duration > 0) {
            if (remaining > 0) {
                // sprite row picked from the ratio of remaining to duration
                int row = 4 - remaining * 5 / duration;
                // Example: duration 1000 and remaining 600 give 4 - 3000 / 1000 = 1. Rows outside
                // 0..5 draw no sprite.
                if (row >= 0 && row <= 5) {
                    // This crops a size-square from the middle of a dims.size cell, shifted down
                    // by that many rows.
                    g.drawRegion(dims.sheet, dims.size / 2 - size / 2, dims.size / 2 - size / 2 + row * dims.step, size, size, 0, x, y, 0);
                }

                int level = remaining / 1000;
                String s;
                if (level == 0) {
                    // Below 1000 one decimal is shown, so remaining 450 renders "0.4".
                    s = "0." + remaining % 1000 / 100;
                } else {
                    s = String.valueOf(level);
                }

                Labels.small.invoke(g, s, x + size / 2, y + size / 2 - 5, 2);
            } else if (remaining > -150) {
                g.setColor(-1118516);
                g.fillRect(x + 1, y + 1, size - 2, size - 2);
            }
        }
    }
}
