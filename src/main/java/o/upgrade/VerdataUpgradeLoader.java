/*
 * Parses upgrade records from a stream into a new UpgradeRegistry.upgrades array, giving each
 * record a table of three-value rows. When save is true, it also reads a trailing version short,
 * stores it in GameContext.upgradeVersion and passes it to SaveStore.write. A null stream or any
 * read failure posts event 12.
 */
package o.upgrade;

import java.io.DataInputStream;

public final class VerdataUpgradeLoader
{

	/**
	 * Each row has three values: slots 0 and 2 come from single bytes and slot 1 from a short.
	 */
	public short upgradeTable[][];

	public VerdataUpgradeLoader()
	{
	}

	public static void load(DataInputStream datainputstream, boolean save)
	{
		if (datainputstream == null)
		{
			GameContext.getInstance().postEvent((byte)12);
			return;
		}
		try
		{
			byte count;
			// A negative count byte makes the array allocation throw; the catch then posts the same
			// error event as a missing stream.
			UpgradeRegistry.upgrades = new VerdataUpgradeLoader[count = datainputstream.readByte()];
			for(int i1 = 0; i1 < count; i1++)
			{
				UpgradeRegistry.upgrades[i1] = new VerdataUpgradeLoader();

				// header fields that are read but not kept
				datainputstream.readByte();
				datainputstream.readShort();
				datainputstream.readByte();
				datainputstream.readInt();
				datainputstream.readInt();
				datainputstream.readShort();
				datainputstream.readShort();

				byte rows = datainputstream.readByte();
				UpgradeRegistry.upgrades[i1].upgradeTable = new short[rows][];
				for(int i = 0; i < rows; i++)
				{
					UpgradeRegistry.upgrades[i1].upgradeTable[i] = new short[3];
					// The stream stores the third column first, so swapping these reads would mix
					// up the columns.
					UpgradeRegistry.upgrades[i1].upgradeTable[i][2] = datainputstream.readByte();
					UpgradeRegistry.upgrades[i1].upgradeTable[i][0] = datainputstream.readByte();
					UpgradeRegistry.upgrades[i1].upgradeTable[i][1] = datainputstream.readShort();
				}
			}

			if(save)
			{
				// The version short follows all records, so it is read only when save is true.
				SaveStore.write(GameContext.upgradeVersion = datainputstream.readShort(), "VerdataUpgradeSave");
			}

			datainputstream.close();
		} catch(Exception ex) {
			// The registry array is assigned before the loop, so a failure partway through leaves
			// it partly filled.
			GameContext.getInstance().postEvent((byte)12);
		}
	}
}
