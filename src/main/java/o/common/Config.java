/*
 * Holds a step value, three short slots and a label that starts empty. A shared static code array
 * is filled by the class initializer and can later be dropped.
 */
package o.common;

import o.Static;

public final class Config {
    public byte step;
    public short first;
    public short second;
    public short third;
    public String label = "";
    public static String[] codes;

    static {
        Static.regClass(17);
        cinitclone();
    }

    public Config(final byte step) {

        this.step = step;
    }

    public static void cinitclone() {

        Config.codes = new String[]{
                "aa", "bb", "cc",
                "dd", "ee", "ff", "gg", "hh", "jj"};
    }

    /**
     * Afterwards codes stays null until cinitclone() is called again.
     */
    public static void clears() {

        Config.codes = null;
    }

}
