package o.data;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The table of stats a Token names by index: each entry's label and how its value is shown. It is
 * read at start: a count byte, then each entry's label (UTF) and kind (byte).
 */
public final class TokenTable {
    public static TokenTable[] entries = new TokenTable[0];

    public final String label;
    /** 1 shows the value as a percentage, anything else as a plain number. */
    public final byte kind;

    public TokenTable(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    public static String format(int value, byte kind) {
        return kind == 1 ? value + "%" : String.valueOf(value);
    }

    public static void read(DataInputStream in) throws IOException {
        // readByte is signed, so a count above 127 gives a negative size and throws
        // NegativeArraySizeException.
        TokenTable[] table = new TokenTable[in.readByte()];
        for (int i = 0; i < table.length; i++) {
            table[i] = new TokenTable(in.readUTF(), in.readByte());
        }
        // entries is replaced only after the whole table has been read; a failure partway leaves
        // the previous table in place.
        entries = table;
    }
}
