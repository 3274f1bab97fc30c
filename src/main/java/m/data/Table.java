package m.data;

import java.io.DataInputStream;

public final class Table {
    public short[][] values;

    public static void load(DataInputStream stream, boolean new_file) {
        if (stream == null) {
            Log.get().report((byte) 12);
            return;
        }

        try {
            byte total_tables = stream.readByte();
            // Table count is a signed byte; a negative value throws here, and the load fails.
            Registry.tables = new Table[total_tables];
            for (int next_table = 0; next_table < total_tables; next_table++) {
                Registry.tables[next_table] = new Table();

                // Header fields that are read but not used
                stream.readByte();
                stream.readShort();
                stream.readByte();
                stream.readInt();
                stream.readInt();
                stream.readShort();
                stream.readShort();

                // Entry count is a signed byte, so a stored value of 128 or more reads as negative
                // and the array allocation throws.
                Registry.tables[next_table].values = new short[stream.readByte()][];

                for (int entry = 0; entry < Registry.tables[next_table].values.length; entry++) {
                    Registry.tables[next_table].values[entry] = new short[3];
                    // Each entry is read in stream order byte, byte, short, but stored in slots 2,
                    // 0, 1, so the file order differs from the array layout.
                    Registry.tables[next_table].values[entry][2] = stream.readByte();
                    Registry.tables[next_table].values[entry][0] = stream.readByte();
                    Registry.tables[next_table].values[entry][1] = stream.readShort();
                }
            }

            if (new_file)
                SaveUpgrades.save(Log.upgradeVersion = stream.readShort(), "VerdataUpgradeSave");

            stream.close();

        } catch (Exception E) {
            // A stream that ends early or holds a bad count leaves no half-read tables.
            Registry.tables = null;
            Log.get().report((byte) 12);
        }
    }
}
