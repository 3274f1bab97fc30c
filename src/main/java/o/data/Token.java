/*
 * Each Token carries a code, step and level, and is either tied to a TokenTable entry by index or
 * given its own name with index -1, which describe() uses to choose its output; class loading
 * registers the class with Static and sets five shared static byte values.
 */
package o.data;

import o.Static;

public final class Token {

    public String name = "";
    public int index;
    public int code;
    public byte step;
    public byte level = -1;

    /**
     * The name stays empty here, so describe() needs index to be a valid TokenTable.entries
     * position.
     */
    public Token(int index, int code, byte step, byte level) {
        this.index = index;

        this.code = code;
        this.step = step;
        this.level = level;
    }

    public Token(int code, String name, byte step, byte level) {
        this.name = name;
        // An index of -1 makes describe() return this name.
        this.index = -1;

        this.code = code;
        this.step = step;
        this.level = level;
    }

    // Without a table index the plain name is used; otherwise the table entry's label and formatted code.
    public final String describe() {
        if (this.index < 0) {
            return this.name;
        }
        return TokenTable.entries[this.index].label + " " + TokenTable.format(code,
                                       TokenTable.entries[this.index].kind);
    }

    public static byte lowA;
    public static byte lowB;
    public static byte lowC;
    public static byte highA;
    public static byte highB;

    /**
     * Runs once from the static initializer; clears() later sets all five values to zero.
     */
    public static void cinitclone() {
        lowA = -100;
        lowB = -99;
        lowC = -98;
        highA = 100;
        highB = 101;
    }

    public static void clears() {
        lowA = 0;
        lowB = 0;
        lowC = 0;
        highA = 0;
        highB = 0;
    }

    static {
        Static.regClass(120);
        cinitclone();
    }

}
