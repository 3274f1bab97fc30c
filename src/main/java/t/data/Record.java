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
        cinitclone();
    }

    public final String describe() {
        // A negative index marks a record built from a name; describe then returns that name alone
        // instead of looking up Cons.entries.
        if (index < 0) {
            return name;
        }

        String result = Cons.entries[index].label + " ";
        result += Cons.formatCount(count, Cons.entries[index].type);
        return result;
    }

    public Record(int c, int cx, byte l, byte b) {
        count = cx;
        index = c;
        step = l;
        tier = b;
    }

    public Record(int cx, String nx, byte l, byte b) {
        name = nx;
        // Forcing index to -1 is what makes describe return the name rather than index into
        // Cons.entries.
        index = -1;
        count = cx;
        step = l;
        tier = b;
    }

    public static void cinitclone() {
        lowA = -100;
        lowB = -99;
        lowC = -98;
        highA = 100;
        highB = 101;
    }

    public static void clears() {
        // Zeroes every bound that cinitclone set; calling cinitclone again restores them.
        highB=lowB=lowA=highA=lowC=0;
    }


}
