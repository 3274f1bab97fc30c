package k.parser;

/**
 * The table of stats a StatToken names by index: each entry's text and how its value is shown.
 */
public final class Stat {
    /**
     * Empty until filled, so a StatToken with pos 0 or more needs it filled before describe.
     */
    public static Stat[] entries = new Stat[0];

    public final String text;
    /** 1 shows the value as a percentage, anything else as a plain number. */
    public final byte alt;

    public Stat(String text, byte alt) {
        this.text = text;
        this.alt = alt;
    }

    /**
     * alt 1 appends a percent sign, e.g. 25 gives "25%"; any other alt gives "25".
     */
    public static String describe(int value, byte alt) {
        return alt == 1 ? value + "%" : String.valueOf(value);
    }
}
