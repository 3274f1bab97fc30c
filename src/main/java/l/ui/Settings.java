/*
 * Holds one labelled setting and, when constructed, measures how far its label runs past the
 * available screen width, storing that in total. The static step values become -1, 1 and 2 when
 * the class loads.
 */
package l.ui;

import l.Static;
import l.game.Screen;

public final class Settings {
    public static byte stepNone;
    public static byte stepOne;
    public static byte stepTwo;
    public String name;
    public int count;
    public int total;
    public int limit;
    public short code;
    public byte step = -1;
    public String label;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public Settings() {
    }

    public Settings(String name, String label, int limit, int count, short code, byte step) {
        this.name = name;
        this.label = label;
        this.limit = limit;
        this.count = count;
        this.code = code;
        this.step = step;
        // available width is capped at 260, then reduced by 130
        int available = 260;
        if (260 > Screen.width) {
            available = Screen.width;
        }
        available -= 130;
        // For example, a Screen.width of 240 leaves 110 available, so a label 150 wide gives 40,
        // padded to 70. A label that fits leaves total at zero or below.
        this.total = Fonts.small.getWidth(this.label) - available;
        if (this.total > 0) {
            this.total += 30;
        }
    }

    public static void cinitclone() {
        stepNone = -1;
        stepOne = 1;
        stepTwo = 2;
    }

    /**
     * Zeroes all three values, so cinitclone must run again to restore them.
     */
    public static void clears() {
        stepNone = 0;
        stepOne = 0;
        stepTwo = 0;
    }
}
