package k.parser;

import k.Static;

public final class StatToken {
    // Table-independent code passed to Stat.describe.
    public int code;
    public byte step;
    // Index into Stat.entries; negative when the token carries its own label.
    public int pos;
    /**
     * Empty for table tokens; describe reads it only when pos is negative.
     */
    public String label = "";
    /**
     * -1 until a constructor sets it; both constructors do.
     */
    public byte width = -1;

    /**
     * Nonzero only between cinitclone and clears; cinitclone runs at class load.
     */
    public static byte LOW_FIRST;
    public static byte LOW_SECOND;
    public static byte LOW_THIRD;
    public static byte HIGH_FIRST;
    public static byte HIGH_SECOND;

    /**
     * pos is not checked here. It must index Stat.entries by the time describe runs.
     */
    public StatToken(int pos, int code, byte step, byte width) {
        this.pos = pos;
        this.code = code;
        this.step = step;
        this.width = width;
    }

    public StatToken(int code,
            String label,
            byte step,
            byte width) {
        this.label = label;
        // Forces the label branch in describe regardless of the label's contents.
        this.pos = -1;
        this.code = code;
        this.step = step;
        this.width = width;
    }

    // Returns the label, or the table entry's text followed by its description.
    public final String describe() {
        // A negative pos marks a label token; describe then never touches Stat.entries, so pos
        // must be a valid index whenever it is zero or more.
        if (pos < 0)
            return label;
        // Entry text and value are joined by a space, e.g. a percent entry with code 25 gives its
        // text + " 25%".
        return Stat.entries[pos].text + " " + Stat.describe(code, Stat.entries[pos].alt);
    }

    public static void cinitclone() {
        // LOW values run from -100 to -98 and HIGH values from 100 to 101, all within byte range.
        StatToken.LOW_FIRST = -100;
        StatToken.LOW_SECOND = -99;
        StatToken.LOW_THIRD = -98;
        StatToken.HIGH_FIRST = +100;
        StatToken.HIGH_SECOND = +101;
    }

    public static void clears() {
        // Zeroes all five markers; cinitclone restores the nonzero values, so the two calls must
        // be paired to switch between states.
        StatToken.LOW_FIRST = 0;
        StatToken.LOW_SECOND = 0;
        StatToken.LOW_THIRD = 0;
        StatToken.HIGH_FIRST = 0;
        StatToken.HIGH_SECOND = 0;
    }

    static {
        Static.regClass(120);
        // Runs once at class load, after registration, so the markers hold their nonzero values
        // before first use.
        cinitclone();
    }

} // StatToken
