/*
 * Holds a step code, three counters and text per instance, plus one static label array that every
 * instance shares and that is built when the class loads.
 */
package l.common;

import l.Static;

public final class Steps {
    public byte step;
    public short count1, count2, count3;
    public String text = "";
    public static String[] labels;
    static {
        Static.regClass(17);
        initLabels();
    }

    public Steps(byte step) {
        this.step = step;
    }
    public static void initLabels() {
        labels = new String[]{
                "aa", "bb", "cc", "dd", "ee", "ff", "gg", "hh", "jj"
        };
    }
    /**
     * Sets the shared labels to null for every instance; call initLabels again before anything
     * reads them.
     */
    public static void clears() {
        labels = null;
    }
}
