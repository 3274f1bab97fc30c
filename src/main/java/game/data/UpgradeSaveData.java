package game.data;

import game.core.Upgrader;
import game.save.SaveSlots;

import java.io.DataInputStream;

public final class UpgradeSaveData {
	public short[][] table;

	public static void load(DataInputStream in,
			boolean upgradeVersionSaved) {
		if (in == null) {
			Config.getInstance().error((byte) 12);
			return;
		}
		try {
			int num = in.readByte();
			SaveSlots.tables = new UpgradeSaveData[num];
			for (int i = 0; i < num; i++) {
				SaveSlots.tables[i] = new UpgradeSaveData();

				// Header values of each slot are read and skipped
				in.readByte();
				in.readShort();
				in.readByte();
				in.readInt();
				in.readInt();
				in.readShort();
				in.readShort();

				// A count of zero gives an empty table; a negative count throws, which the catch
				// reports as error 12.
				int size = in.readByte();
				SaveSlots.tables[i].table = new short[size][];
				for (int ii = 0; ii < size; ii++) {
					SaveSlots.tables[i].table[ii] = new short[3];
					// Each entry is a signed byte, a byte and a short, stored as elements 2, 0, 1
					// in that order.
					SaveSlots.tables[i].table[ii][2] = in.readByte();
					SaveSlots.tables[i].table[ii][0] = in.readByte();
					SaveSlots.tables[i].table[ii][1] = in.readShort();
				}
			}
			if (upgradeVersionSaved) {
				Config.version = in.readShort();

				Upgrader.upgrade(Config.version, "VerdataUpgradeSave");
			}
			// The stream is left open when any read fails.
			in.close();
		} catch (Exception e) {
			Config.getInstance().error((byte) 12);
		}
	}

}
