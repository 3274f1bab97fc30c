package t.data;

import java.io.DataInputStream;

public final class SaveDataReader {
    public short[][] table;

    public static void read(DataInputStream stream,
                            boolean upgrade) {
        if (stream == null) {
            ErrorLog.instance().log((byte) 12);
            return;
        }
        try {
            byte count;
            // A negative count byte makes the array allocation throw; the catch then reports the
            // save as missing and leaves no entries.
            Registry.entries = new SaveDataReader[count = stream.readByte()];
            for (int i = 0; i < count; i++) {
                Registry.entries[i] = new SaveDataReader();
                // Fields stored in the save but not kept by this reader
                stream.readByte();
                stream.readShort();
                stream.readByte();
                stream.readInt();
                stream.readInt();
                stream.readShort();
                stream.readShort();
                byte rows = stream.readByte();
                Registry.entries[i].table = new short[rows][];
                for (int ii = 0; ii < rows; ii++) {
                    Registry.entries[i].table[ii] = new short[3];
                    // Each row is read as byte, byte, short but stored out of order: the first
                    // byte goes to slot 2, the second to slot 0, the short to slot 1.
                    Registry.entries[i].table[ii][2] = stream.readByte();
                    Registry.entries[i].table[ii][0] = stream.readByte();
                    Registry.entries[i].table[ii][1] = stream.readShort();
                }
            }
            if (upgrade) {
                // The version short follows the last entry, so it is read only after every entry's
                // fields are consumed.
                Upgrader.upgrade(ErrorLog.saveVersion = stream.readShort(), "VerdataUpgradeSave");
            }
            stream.close();
        } catch (Exception e) {
            // a truncated save leaves no half-read entries, and is reported as a missing one is
            Registry.entries = null;
            ErrorLog.instance().log((byte) 12);
            return;
        }
    }
}
