/*
 * Holds a token that is either a plain name or an index into TokenTable.entries, which toText
 * renders accordingly; five static bounds are set by cinitclone at class load and zeroed by
 * clears.
 */
package n.token;

import n.Static;

public final class Token {

    public String name = "";
    public byte step;
    public byte limit = -1;
    public int index; // ИД нужен для массивов токенов
    public int ordinal;
    public static byte minA;
    public static byte minB;
    public static byte minC;
    public static byte maxA;
    public static byte maxB;

    static {
        Static.regClass(120);
        cinitclone();
    }

    public Token(int ordinal, String name, byte step, byte limit) {
        this.name = name;
        // A negative index marks a named token, so toText returns name.
        this.index = -1;
        this.ordinal = ordinal;
        this.step = step;
        this.limit = limit;
    }

    /**
     * Leaves name as the empty string and relies on index for the text.
     */
    public Token(int index, int ordinal, byte step, byte limit) {
        this.index = index;
        this.ordinal = ordinal;
        this.step = step;
        this.limit = limit;
    }

    public final String toText() {
        if (index < 0) {
            return name;
        } else {
            // Index must lie within TokenTable.entries; the ordinal is described with that entry's
            // format.
            String s = TokenTable.entries[index].title + " ";
            s += TokenTable.describe(ordinal, TokenTable.entries[index].format);
            return s;
        }
    }

    public static void cinitclone() {
        minA = -100;
        minB = -99;
        minC = -98;
        maxA = 100;
        maxB = 101;
    }

    /**
     * Zeroes all five bounds; calling cinitclone restores them.
     */
    public static void clears() {
        minA = 0;
        minB = 0;
        minC = 0;
        maxA = 0;
        maxB = 0;
    }

}
