/*
 * Keeps one countdown marker per integer index in a shared table and draws it. While time remains
 * it shows an animated sprite frame with a seconds label, and shortly after expiry it shows a
 * filled circle. forIndex creates new markers at -150 ms with zero ticks, so draw shows nothing
 * for them until a caller sets ticks and remaining.
 */
package s.game;

import s.gfx.GraphicsWrapper;
import s.ui.Font;
import s.ui.SpriteSheet;
import s.util.ObjectTable;

public final class Marker {
    /** The markers by index. */
    public static final ObjectTable cache = new ObjectTable();

    public byte  width;

    public long spacing;

    // Milliseconds remaining before expiry
    public int remaining = 0;

    // Total duration, used to pick the animation frame
    public int ticks;

    public final void draw(GraphicsWrapper g, int x, int y, int scale) {

        SpriteSheet sheet = Glyphs.large;

        if(scale > 32) scale = 32;
        // Scale is capped at 32, and any scale of 24 or less uses the small sheet.
        if(scale <= 24) sheet = Glyphs.small;

        if(this.ticks > 0) {
            if(this.remaining > 0) {
                // Frame runs from 0 up to 4 as remaining falls; e.g. ticks 5000, remaining 3000
                // gives 4 - 3000*5/5000 = 1.
                int frame = 4 - (this.remaining * 5 / this.ticks);

                // When remaining exceeds ticks, frame goes negative and no image is drawn.
                if(frame >= 0 && frame <= 5) {

                    g.drawRegion(sheet.image, sheet.width / 2 - scale / 2, sheet.width / 2 - scale / 2 + frame * sheet.frameHeight, scale, scale, 0, x, y, 0);
                }

                int countdownNum = this.remaining;

                // Under one second shows tenths, so 750 gives "0.7"; otherwise whole seconds, so
                // 3000 gives "3".
                String text = countdownNum / 1000 == 0 ? "0." + countdownNum % 1000 / 100 : String.valueOf(countdownNum / 1000);


                Font.current.drawString(g, text, x + scale / 2, y + scale / 2 - 5, 2);
            } else if(this.remaining > -150) {
                // While remaining is between -149 and 0, a filled circle replaces the sprite and
                // label.
                g.setColor(-1118516);
                g.fillOval(x + 1, y + 1, scale - 2, scale - 2);
            }
        }
    }

    public final boolean isExpired() {
        // A remaining of exactly zero counts as expired.
        if(this.remaining <= 0) {
            return true;
        }
        return false;
    }

    public static Marker forIndex(int idx) {
        Marker m = (Marker) cache.get(String.valueOf(idx));
        if(m == null) {
            m = new Marker();
            m.remaining = -150;
            m.ticks = 0;
            m.spacing = Metrics.spacing;
            cache.put(String.valueOf(idx), m);
        }
        return m;
    }
}
