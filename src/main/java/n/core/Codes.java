/*
 * Holds a per-instance step, three offsets and a label, plus a static code table that cinitclone()
 * fills and clears() drops.
 */
package n.core;

import n.Static;

public final class Codes {
    static {
        Static.regClass(17);
        cinitclone();
    };

    public Codes(byte step) {
        this.step = step;
    }
    public static String [] codes;
    public byte step;
    public short offsetX, offsetY, offsetZ;
    public String label = "";

    public static void cinitclone() {
        codes = new String [] {
                "aa",
                "bb",
                "cc",
                "dd",
                "ee",
                "ff",
                "gg",
                "hh",
                "jj",
        };
    }
    /**
     * After this, reading codes throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        codes = null;
    }
}
