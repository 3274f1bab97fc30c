package l.token;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * The table of stats a Token names by index: each entry's name and how its value is shown.
 */
public final class TokenCatalog {
    public static TokenCatalog[] entries = new TokenCatalog[0];

    public final String name;
    /** 1 shows the value as a percentage, anything else as a plain number. */
    public final byte valueType;

    public TokenCatalog(String name, byte valueType) {
        this.name = name;
        this.valueType = valueType;
    }

    public static String formatValue(int value, byte valueType) {
        return valueType == 1 ? value + "%" : String.valueOf(value);
    }

    /** Reads the table: [u8 count], then per entry [UTF name][u8 value type]. */
    public static void load(byte[] data) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            // The count is unsigned, so there are 0 to 255 entries.
            TokenCatalog[] read = new TokenCatalog[in.readUnsignedByte()];
            for (int i = 0; i < read.length; i++) {
                // Java evaluates arguments left to right, so the name is read before the type, as
                // the file lays them out.
                read[i] = new TokenCatalog(in.readUTF(), in.readByte());
            }
            // entries changes only after the whole table has been read, so a short or bad file
            // leaves the old table in place.
            entries = read;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
