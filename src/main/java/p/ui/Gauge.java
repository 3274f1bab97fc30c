/*
 * Keeps one gauge per level key in a shared registry cache and draws it as a sprite frame with a
 * rating label, or as a plain filled square. forLevel creates a missing entry with level -150,
 * count zero and the current time, and draw chooses its output from level and count.
 */
package p.ui;

import p.game.Fonts;
import p.game.Sprite;
import p.game.Timing;
import p.graphics.Assets;
import p.graphics.GraphicsWrapper;
import p.registry.Registry;

public final class Gauge {

    /**
     * Keys the cache by the level's decimal string, so repeated calls with the same level return
     * the same stored instance.
     */
    public static Gauge forLevel(int level) {
        Gauge gauge = (Gauge) Registry.cache.get(String.valueOf(level));
        if (gauge == null) {
            gauge = new Gauge();
            gauge.level = -150;
            gauge.count = 0;
            gauge.timestamp = Timing.currentMillis;
            Registry.cache.put(String.valueOf(level), gauge);
        }
        return gauge;
    }

    public byte kind;
    public int level = 0;
    public int count;
    public long timestamp;

    public final void draw(final GraphicsWrapper g, final int x, final int y, int size) {
        Sprite img = Assets.gaugeLarge;

        // Size is capped at 32, and sizes of 24 or less use the small sprite; the drawn region is
        // centred within img.size.
        if (size > 32) {
            size = 32;
        }

        if (size <= 24) {
            img = Assets.gaugeSmall;
        }

        if (count > 0) {

            if (level > 0) {

                //Pick the gauge frame from the level relative to the count
                int frame;
                // Frame is 4 minus level per fifth of count, so count 50 and level 30 give 4 -
                // 30*5/50 = 1. Results outside 0..5 draw no frame, but the text still draws.
                if ((frame = 4 - level * 5 / count) >= 0 && frame <= 5) {
                    g.drawRegion(img.image,
                            img.size / 2 - size / 2,
                            img.size / 2 - size / 2
                                    + frame * img.frameHeight,
                            size, size, 0, x, y, 0);

                }

                //Draw the rating inside the gauge
                String text;
                int wholePart;
                // Levels below 1000 show one decimal, so 450 gives "0.4"; larger levels show only
                // the whole part, so 2700 gives "2".
                if ((wholePart = (level / 1000)) == 0) {
                    text = new StringBuilder("0.").append((level % 1000) / 100).toString();
                } else {
                    text = String.valueOf(wholePart);
                }

                Fonts.standard.drawString(g, text,
                        x + size / 2, y + size / 2 - 5, 2);
                return;
            }

            //Draw an empty gauge
            if (level > -150) {
                g.setColor(0xFFEEEECC);
                g.fillRect(x + 1, y + 1, size - 2, size - 2);
            }
        }

    }

    /**
     * A new gauge starts at -150, so it counts as expired until its level is raised above zero.
     */
    public final boolean isExpired() {
        if (level <= 0) {
            return true;
        } else {
            return false;
        }
    }

}
