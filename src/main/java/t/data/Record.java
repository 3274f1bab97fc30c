/*
 * Record referring to a Cons entry by index or, with index -1, carrying its own name; describe
 * turns either form into text.
 */
package t.data;

import t.Static;

public final class Record {
    public byte step;
    public String name = "";
    public int index, count;
    public byte tier = -1;

    public static byte lowA, lowB, lowC, highA, highB;

    static {
        Static.regClass(120);
        // Sets the shared bounds once at class load; clears later zeroes all five.
        cinitclone();
    }

    public final String describe() {
        // A negative index marks a named record from the second constructor, so the name is
        // returned alone.
        if (index < 0) {
            return name;
        }

        String result = Cons.entries[index].label + " ";
        result += Cons.formatCount(count, Cons.entries[index].type);
        return result;
    }

    public Record(int index, int count, byte step, byte tier) {
        this.count = count;
        this.index = index;
        this.step = step;
        this.tier = tier;
    }

    public Record(int count, String name, byte step, byte tier) {
        this.name = name;
        index = -1;
        this.count = count;
        this.step = step;
        this.tier = tier;
    }

    public static void cinitclone() {
        lowA = -100;
        lowB = -99;
        lowC = -98;
        highA = 100;
        highB = 101;
    }

    public static void clears() {
        highB=lowB=lowA=highA=lowC=0;
    }


}
