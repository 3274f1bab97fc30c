/*
 * Per-instance step, counters and label, plus a static name table filled when the class loads.
 */
package s.core;

import s.Static;

public final class Codes {
    public static String[] names;

    static {
        Static.regClass(17);
        cinitclone();
    }

    public Codes(byte step) {
        this.step = step;
    }

    public byte step;

    public short count1;
    public short count2;
    public short count3;
    public String label="";

    public static void cinitclone() {
        names = new String[]{"aa", "bb", "cc", "dd", "ee", "ff", "gg", "hh", "jj"};
    }

    /**
     * Leaves names null until cinitclone is called again; the static block fills it only once.
     */
    public static void clears() {
        names = null;
    }
}
