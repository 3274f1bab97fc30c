/*
 * Holds a named, labelled value range with a code and step, and measures how far the label
 * overflows the screen width left for it. The three static byte constants get their values from
 * cinitclone during class initialisation and are zeroed by clears.
 */
package o.metrics;

import o.ui.Fonts;
import o.game.Screen;
import o.Static;

public final class Metric {
    public String name;
    public String label;
    public int maximum;
    public int minimum;
    public int adjustment;
    public short code;
    public byte step = -1;
    public static byte unset;
    public static byte primary;
    public static byte secondary;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public Metric() {
    }

    public Metric(final String name,
            final String label, final int minimum, final int maximum, final short code, final byte step) {
        this.name = name;
        this.label = label;
        this.maximum = maximum;
        this.minimum = minimum;
        this.code = code;
        this.step = step;

        // Available width is capped at 260 before the fixed margin is taken off.
        int offset = 260;

        // Screens narrower than the cap use their own width, so the margin may leave a negative
        // space.
        if (260 > Screen.width) {
            offset = Screen.width;
        }

        offset -= 130;

        // For example, with width 200 the space is 70; a 100-pixel label gives 30, padded to 60; a
        // fitting label gives a negative value.
        adjustment = Fonts.small.stringWidth(label) - offset;
        if (adjustment > 0) {
            adjustment += 30;
        }
    }

    public static void cinitclone() {
        unset = -1;
        primary = 1;
        secondary = 2;
    }

    /**
     * Afterwards unset reads 0 rather than -1 until cinitclone runs again.
     */
    public static void clears() {
        unset = 0;
        primary = 0;
        secondary = 0;
    }
}
