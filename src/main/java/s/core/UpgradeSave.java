package s.core;

import java.io.DataInputStream;

public final class UpgradeSave {

    public short[][] entries;

    /**
     * Reads the upgrade table into Store.upgrades, replacing any earlier array. A null stream
     * reports failure code 12 and leaves the table unchanged; a stream that fails to read reports
     * it too and leaves no table.
     */
    public static void read(final DataInputStream file, final boolean is_new) {
        if (file == null) {
            Connection.getInstance().fail((byte) 12);
        } else {
            try {
                int i, j;
                final int amount;
                // The count is a signed byte, so values above 127 arrive negative and the array
                // allocation throws; the catch below reports it.
                Store.upgrades = new UpgradeSave[amount = file.readByte()];
                for (i = 0; i < amount; i++) {
                    Store.upgrades[i] = new UpgradeSave();

                    //  fields that are read but not kept
                    file.readByte();
                    file.readShort();
                    file.readByte();
                    file.readInt();
                    file.readInt();
                    file.readShort();
                    file.readShort();

                    //  entry amount
                    final int attr_amt;
                    Store.upgrades[i].entries
                            = new short[attr_amt
                            = file.readByte()][];

                    //  entries, stored as [2], [0], [1]
                    for (j = 0; j < attr_amt; j++) {
                        Store.upgrades[i].entries[j] = new short[3];

                        // Byte order on disk is slot 2, then 0, then 1; slot 1 alone holds a full
                        // short.
                        Store.upgrades[i].entries[j][2] = file.readByte();

                        Store.upgrades[i].entries[j][0] = file.readByte();

                        Store.upgrades[i].entries[j][1] = file.readShort();
                    }
                }

                //  checking version
                if (is_new) {
                    // Only new-format files carry a trailing version short; old files end after
                    // the entries.
                    Storage.verify(Connection.version = file.readShort(), "VerdataUpgradeSave");
                }
                //  closing file
                file.close();
            } catch (final Exception e) {
                // A truncated or unreadable table is reported as a missing one, and none is kept.
                Store.upgrades = null;
                Connection.getInstance().fail((byte) 12);
            }
        }
    }
}
