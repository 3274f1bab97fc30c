package p.save;

import java.io.DataInputStream;

public final class SaveRecord {

  /**
   * Entries of three shorts each, read per record.
   */
  public short values[][];

  public static void read(DataInputStream stream, boolean readUpgradeValue) {
    if (stream == null) {
      Diagnostics.current().report((byte) 12);
      return;
    }

    SaveRecord[] old = RecordTable.records;
    try {
      // The count is a signed byte, so a count above 127 is negative and the allocation throws.
      RecordTable.records = new SaveRecord[stream.readByte()];

      for (int index = 0; index < RecordTable.records.length; ++index) {
        RecordTable.records[index] = new SaveRecord();

        // these values are read but not kept
        stream.readByte();
        // These skips must match the stream layout exactly, or every later field shifts.
        stream.readShort();
        stream.readByte();
        stream.readInt();
        stream.readInt();
        stream.readShort();
        stream.readShort();
        RecordTable.records[index].values = new short[stream.readByte()][];

        for (int innerIndex = 0; innerIndex < RecordTable.records[index].values.length; ++innerIndex) {
          RecordTable.records[index].values[innerIndex] = new short[3];

          // values are read in unusual order
          RecordTable.records[index].values[innerIndex][2] = stream.readByte();
          RecordTable.records[index].values[innerIndex][0] = stream.readByte();
          RecordTable.records[index].values[innerIndex][1] = stream.readShort();
        }
      }

      // an extra short follows the records when requested
      if (readUpgradeValue) {
        Saves.put(Diagnostics.upgradeValue = stream.readShort(), "VerdataUpgradeSave");
      }

      stream.close();
    } catch (Exception err) {
      // A failed read keeps the table read before, and leaves the stream open.
      RecordTable.records = old;
      return;
    }
  }
}
