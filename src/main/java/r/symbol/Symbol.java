/*
 * Symbol objects are either named or point into the Vocab entries by index, and carry step and tag
 * bytes. The class also holds five shared byte bounds, which cinitclone sets and clears zeroes.
 */
package r.symbol;

import r.Static;

public final class Symbol {

    public static byte LOW_MIN
        , LOW_MID, LOW_MAX
        , HIGH_MIN, HIGH_MAX;

    static {
        Static.regClass(120);
        // Runs once when the class loads, so the bounds start at -100, -99, -98, 100 and 101.
        cinitclone();
    }

    public static void cinitclone() {
        LOW_MIN = -100;
        LOW_MID = -99;
        LOW_MAX = -98;
        HIGH_MIN = 100;
        HIGH_MAX = 101;
    }
    /**
     * After this, all five bounds read 0 until cinitclone runs again.
     */
    public static void clears() {
        LOW_MIN = 0;
        LOW_MID = 0;
        LOW_MAX = 0;
        HIGH_MIN = 0;
        HIGH_MAX = 0;
    }
    public String name = "";
    public byte step, tag = -1;
    public int index, id;
    /**
     * Sets index to -1, so label returns the given name.
     */
    public Symbol(int id, String name, byte step, byte tag) {
        this.name = name;
        this.index = -1;
        this.id = id;
        this.step = step;
        this.tag = tag;
    }
    /**
     * Leaves name empty. For label, index must be a valid position in Vocab.entries.
     */
    public Symbol(int index, int id, byte step, byte tag) {
        this.index = index;
        this.id = id;
        this.step = step;
        this.tag = tag;
    }

    // Unindexed symbols show their own name; indexed ones show the vocabulary entry's word and the looked-up text.
    public final String label() {
        if (index < 0) return name;
        return Vocab.entries[index].word + " " + Vocab.describe(id, Vocab.entries[index].kind);
    }

}
