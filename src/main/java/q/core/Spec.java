/*
 * Holds a labelled entry's name, count, index, kind and step, and derives an offset from the
 * measured width of its label. The static mode bytes are set when the class loads and can be
 * zeroed by clears or restored by cinitclone.
 */
package q.core;

import q.Static;

public final class Spec {
    public short kind;
    public String label;
    public int offset;
    public int count;
    public int index;
    public static byte defaultMode;
    public String name;
    public byte step = -1;

    public static byte modeOne;
    public static byte modeTwo;
    public Spec( String name, String label, int count,
                 int index, short kind, byte step) {
        this.name = name;
        this.label = label;
        this.count = count;
        this.index = index;
        this.kind = kind;

        this.step = step;
        // the limit is capped at 260 before 130 is taken off it
        this.offset = TextMetrics.instance.measure(label)
                - ((260 > Limits.cap ? Limits.cap : 260) - 130);
        // Only a positive overhang gets the extra 30. With a cap of 200 and a measured 100, the
        // offset is 100 - 70 = 30, then 60.
        if (offset > 0)
            offset += 30;

    }

    public Spec() {
    }

    public static void cinitclone() {
        defaultMode = -1;
        modeOne = 1;
        modeTwo = 2;
    }

    public static void clears() {
        defaultMode = 0;
        modeOne = 0;
        modeTwo = 0;
    }

    static {
        Static.regClass(30);
        cinitclone();
    }
}
