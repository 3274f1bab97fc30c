/*
 * Describes an entry with a name, label, start/end range, code and step, and on construction
 * measures how far the label's regular-font width overflows the space left on screen. Static mode
 * fields are set at class load and zeroed by clears.
 */
package k.data;

import k.Static;
import k.app.Screen;

public final class Entry {

    public String name;
    public String label;
    public int end;
    public int start;
    public int adjusted;
    public short code;
    /**
     * Stays -1 when the no-argument constructor is used.
     */
    public byte step = -1;
    public static byte modeA, modeB, modeC;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public Entry() {
    }
    
    public Entry(final String name, final String label,
            final int start, final int end, short code, byte step) {
        this.name = name;
        this.label = label;
        this.end = end;
        this.start = start;
        this.code = code;
        this.step = step;

        // Screen width capped at 260, minus a 130 margin
        int limit = 260;
        // Example: with width 200 the limit is 70, so a 100-wide label gives 30, padded to 60.
        if (260 > Screen.width) {
            limit = Screen.width;
        }
        limit -= 130;
        adjusted = Fonts.regular.stringWidth(label)
                - limit;

        // Only an overflow gets the 30 padding; a label that fits leaves zero or a negative value.
        if (adjusted > 0) {
            adjusted += 30;
        }

    }

    public static void cinitclone() {
        modeA = -1;
        modeB = 1;
        modeC = 2;
    }

    public static void clears() {
        modeA = 0;
        modeB = 0;
        modeC = 0;
    }

}
// End of class Entry
