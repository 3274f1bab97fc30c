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
    /**
     * -1 matches stepNone as set by cinitclone.
     */
    public byte step = -1;
    public String label;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public Settings() {
    }

    public Settings(String p_name, String p_descr, int p_val, int p_len, short p_code, byte p_prec) {
        this.name = p_name;
        this.label = p_descr;
        this.limit = p_val;
        this.count = p_len;
        this.code = p_code;
        this.step = p_prec;
        // available width is capped at 260, then reduced by 130
        int l = 260;
        if (260 > Screen.width) {
            l = Screen.width;
        }
        l -= 130;
        // Positive total is how far the label overflows the available width, padded by 30; e.g. on
        // a 200-wide screen, available is 70, so a 120-wide label gives 50+30=80.
        this.total = Fonts.small.getWidth(this.label) - l;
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
     * Zeroes all step constants, including stepNone.
     */
    public static void clears() {
        stepNone = 0;
        stepOne = 0;
        stepTwo = 0;
    }
}
