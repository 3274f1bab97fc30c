/*
 * Represents a token either by its own name or by a position into Lexicon.entries, together with a
 * value, step and mode, and describe renders it either way. At class load, Static.regClass runs
 * first, then cinitclone sets the five shared byte constants; clears zeroes them.
 */
package m.token;

import m.Static;

public final class Token {
    public String name = "";
    public byte step;
    public byte mode = -1;
    public int pos;
    public int value;
    
    
    public static byte LOW_A;
    public static byte LOW_B;
    public static byte LOW_C;
    public static byte HIGH_A;
    public static byte HIGH_B;

    static {
        Static.regClass(120);
        cinitclone();
    }

    /**
     * Sets pos to -1, so describe returns this name instead of reading Lexicon.entries.
     */
    public Token(int value,
            String name, byte step, byte mode) {
        this.name = name;
        pos = -1;
        this.value = value;
        this.step = step;
        this.mode = mode;
    }

    /**
     * Leaves name as the empty string; a non-negative pos must index Lexicon.entries, or describe
     * throws ArrayIndexOutOfBoundsException.
     */
    public Token(int pos,
            int value, byte step, byte mode) {
        this.pos = pos;
        this.value = value;
        this.step = step;
        this.mode = mode;
    }

    // Tokens without a table position carry their own name; others are described from the table entry.
    public final String describe() {
        if (pos < 0) {
            return name;
        }
        return Lexicon.entries[pos].label
                + " " + Lexicon.describe(value,
                Lexicon.entries[pos].type);
    }

    public static void cinitclone() {
        LOW_A = -100;
        LOW_B = -99;
        LOW_C = -98;
        HIGH_A = 100;
        HIGH_B = 101;
    }

    /**
     * Sets all five constants to zero until cinitclone is called again.
     */
    public static void clears() {
        LOW_A = 0;
        LOW_B = 0;
        LOW_C = 0;
        HIGH_A = 0;
        HIGH_B = 0;
    }
}
