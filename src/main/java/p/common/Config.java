package p.common;

import p.Static;

public final class Config {
    public byte step;
    public short first;
    public short second;
    public short third;
    public String label = "";
    public static String[] names;

    static {
        // The static initializer registers the class before filling names; clears() sets names to
        // null until initStatics() runs again.
        Static.regClass(17);
        initStatics();
    }

    public Config(final byte step) {
        this.step = step;
    }

    public static void initStatics() {
        names = new String[]{"aa", "bb", "cc", "dd", "ee", "ff", "gg", "hh", "jj"};
    }

    public static void clears() {
        names = null;
    }
}
