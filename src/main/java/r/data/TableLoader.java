package r.data;

import java.io.DataInputStream;

/**
 * Reads the table entries from a stream into Registry.entries.
 */
public final class TableLoader
{
	public short[][] table;

	public static void load(DataInputStream table, boolean saveUpgrade)
	{
		if(table == null)
		{
			Log.instance().fail((byte)12);
			return;
		}

		try
		{
			byte entries;
			// The first byte is the entry count; readByte is signed, so a count above 127 becomes
			// negative and the array allocation throws, which fails the load as below.
			Registry.entries = new TableLoader[entries = table.readByte()];

			for(int i = 0; i < entries; i++)
			{
				Registry.entries[i] = new TableLoader();

				// header values of the entry are read but not kept
				table.readByte();
				table.readShort();
				table.readByte();
				table.readInt();
				table.readInt();
				table.readShort();
				table.readShort();

				byte rows = table.readByte();
				Registry.entries[i].table = new short[rows][];
				for(int j = 0; j < rows; j++)
				{
					// Each row holds three values, stored as [1]=unsigned 16-bit value, [0]=second
					// byte, [2]=first byte; a read short of -1 is kept as 65535 masked, then cast
					// back to -1.
					Registry.entries[i].table[j] = new short[3];
					Registry.entries[i].table[j][2] = table.readByte();
					Registry.entries[i].table[j][0] = table.readByte();
					Registry.entries[i].table[j][1] = (short) (table.readShort() & 0xffff);
				}
			}

			// The trailing save version is present only when saveUpgrade is set.
			if(saveUpgrade){
				Log.saveVersion = table.readShort();
				Saves.put(Log.saveVersion, "VerdataUpgradeSave");
			}
			
			table.close();
		}
		catch(Exception e)
		{
			// a table cut short fails as a missing one, and no half-read table is kept
			Registry.entries = null;
			Log.instance().fail((byte)12);
		}
	}
}
