/*
 * Indicator draws a timed overlay from its countdown and level: while countdown is positive, an
 * animation frame and the remaining time as text; for a short span after it ends, a pale filled
 * square. forValue keeps one shared instance per id in Cache.indicators.
 */
package m.game;

import m.render.Painter;
import m.ui.Fonts;
import m.ui.Images;
import m.ui.Sprite;

public final class Indicator {

    public byte kind;
    public long stamp;
    public int countdown = 0;
    public int level = 0;

    public final void draw(Painter g, int x, int y, int size) {
        Sprite sprite = Images.indicatorLarge;

        // Size is capped at 32, and sizes of 24 or less use the small sprite.
        if (size > 32) {
            size = 32;
        }
        if (size <= 24) {
            sprite = Images.indicatorSmall;
        }

        if (level > 0) {
            if (countdown > 0) {
                // animation frame chosen from the remaining countdown
                int step;
                // Frames 0 to 5 are drawn; e.g. level 10, countdown 6 gives 4 - 3 = 1.
                if ((step = (4 - (countdown * 5 / level))) >= 0 && step <= 5) {
                    // The source x centres a size-wide square in the sprite, and step moves down
                    // by whole frames.
                    g.drawRegion(sprite.image, sprite.width / 2 - size / 2, sprite.width / 2 - size / 2 + step * sprite.frameHeight, size, size, 0, x, y, 0);
                }
                String sCountdown;
                int countdownSeconds;
                // Under 1000 shows one decimal, e.g. 450 gives "0.4"; otherwise whole thousands,
                // truncated, e.g. 2500 gives "2".
                if ((countdownSeconds = (countdown / 1000)) == 0) {
                    sCountdown = "0." + ((countdown % 1000) / 100);
                } else {
                    sCountdown = String.valueOf(countdownSeconds);
                }
                Fonts.regular.drawString(g, sCountdown, x + size / 2, y + size / 2 - 5, 2);
            } else if (countdown > -150) {
                // This covers countdown from 0 down to -149.
                g.setColor(0xFFEEEECC);
                g.fillRect(x + 1, y + 1, size - 2, size - 2);
            }
        }
    }

    public final boolean isExpired() {
        if (countdown <= 0) {
            return true;
        }
        return false;
    }

    public static Indicator forValue(int id) {
        Indicator indicator;
        // reuse a cached indicator for this value, or create and register one
        if ((indicator = (Indicator) Cache.indicators.get(String.valueOf(id))) == null) {
            indicator = new Indicator();
            // At -150 neither draw branch runs, so a new indicator is invisible and counts as
            // expired.
            indicator.countdown = -150;
            indicator.level = 0;

            indicator.stamp = Clock.now;
            Cache.indicators.put(String.valueOf(id), indicator);
        }
        return indicator;
    }
}
