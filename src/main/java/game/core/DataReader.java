/*
 * Parses a binary table from a stream into the static Registry.entries array, where each entry
 * keeps only a list of three-value rows, then optionally reads a version number and passes it to
 * Upgrader. A null stream or any read failure is reported through Config as error code 12.
 */
package game.core;

import java.io.DataInputStream;

import game.data.Config;

public final class DataReader {
   /**
    * Each inner array has length three.
    */
   public short[][] rows;

   public static void read(DataInputStream stream, boolean upgradeSave)
   {
      if (stream == null)
      {
         Config.getInstance().error((byte)12);
      }
      else
      {
         try
         {
            // The count comes from a signed byte, so more than 127 entries cannot be expressed and
            // a negative count throws, which the catch reports as error 12.
            Registry.entries = new DataReader[stream.readByte()];

            for (int i = 0; i < Registry.entries.length; i++)
            {
               Registry.entries[i] = new DataReader();
               // record fields that are read but not kept
               stream.readByte();
               stream.readShort();
               stream.readByte();
               stream.readInt();
               stream.readInt();
               stream.readShort();
               stream.readShort();
               short rowCount = stream.readByte();
               Registry.entries[i].rows = new short[rowCount][];

               for (int j = 0; j < rowCount; j++)
               {
                  Registry.entries[i].rows[j] = new short[3];
                  // The stream stores slot 2 first, then slot 0, then slot 1; bytes are
                  // sign-extended, so these slots hold -128 to 127.
                  Registry.entries[i].rows[j][2] = stream.readByte();
                  Registry.entries[i].rows[j][0] = stream.readByte();
                  Registry.entries[i].rows[j][1] = stream.readShort();
               }
            }

            if (upgradeSave)
            {
               // The version short follows the last entry's rows, so it is read only after every
               // row is consumed.
               Config.version = stream.readShort();
               Upgrader.upgrade(Config.version, "VerdataUpgradeSave");
            }

            stream.close();
         }
         catch (Exception e)
         {
            Config.getInstance().error((byte)12);
         }
      }
   }
}
