/*
 * Holds a byte step, three short counters and a label that starts empty, plus a shared names array
 * that class loading fills and clears() sets to null.
 */
package r.core;

import r.Static;

public final class Settings {

    static {
        Static.regClass(17);
        cinitclone();
    }

    public byte step;

    public short count1;
    public short count2;
    public short count3;

    public String label = "";

    public Settings(byte step) {
        this.step = step;
    }

    public static String[] names;

    public static void cinitclone() {
        names = new String[]{
                "aa",
                "bb",
                "cc",
                "dd",
                "ee",
                "ff",
                "gg",
                "hh",
                "jj"
        };
    }

    /**
     * Afterwards names stays null until cinitclone() is called again.
     */
    public static void clears() {
        names = null;
    }

}
