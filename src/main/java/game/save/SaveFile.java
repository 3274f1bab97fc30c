/*
 * Loads slot records from a binary stream into Registry.slots, keeping for each slot only its
 * entry rows after skipping header fields, then optionally reads a trailing version for the
 * upgrader. A null stream or any read failure reports error 12.
 */
package game.save;

import java.io.DataInputStream;

import game.core.Registry;
import game.core.Upgrader;
import game.data.Config;

public final class SaveFile
{
  public static void read(DataInputStream in, boolean upgrade)
  {
    if (in == null)
    {
      Config.getInstance().error((byte) 12);
      return;
    }

    try
    {
      int count;
      // A count byte above 127 reads as negative, so allocation throws and becomes error 12.
      Registry.slots = new SaveFile[count = in.readByte()];

      for (int i = 0; i < count; i++)
      {
        Registry.slots[i] = new SaveFile();
        // Header fields of each slot are read and skipped
        in.readByte();
        in.readShort();
        in.readByte();
        in.readInt();
        in.readInt();
        in.readShort();
        in.readShort();
        int entryCount;
        Registry.slots[i].values = new short[entryCount = in.readByte()][];

        for (int j = 0; j < entryCount; j++)
        {
          Registry.slots[i].values[j] = new short[3];
          // Stream order per entry is a byte into index 2, a byte into index 0, then a short into
          // index 1.
          Registry.slots[i].values[j][2] = in.readByte();
          Registry.slots[i].values[j][0] = in.readByte();
          Registry.slots[i].values[j][1] = in.readShort();
        }
      }

      if (upgrade)
      {
        // The version short comes after the last slot and is stored in Config.version before the
        // upgrade runs.
        Upgrader.upgrade(Config.version = in.readShort(), "VerdataUpgradeSave");
      }

      in.close();
    }
    catch (Exception err)
    {
      // A read failure is error 12, as a missing table, and the stream is left open.
      Config.getInstance().error((byte) 12);
      return;
    }
  }

  public short[][] values;
}
