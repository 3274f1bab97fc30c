package game.save;

import java.io.DataInputStream;

import game.core.Upgrader;
import game.data.Config;

public final class SaveData {
	public short[][] entries;

	public static void load(DataInputStream in, boolean withUpgrades) {
		if (in == null)
			Config.getInstance().error((byte) 12);
		else {
			try {
				byte count;
				// The slot count is one signed byte, so a stored value above 127 reads as negative
				// and the array allocation throws, which the catch below reports as error 12.
				SaveSlots.slots = new SaveData[count = in.readByte()];
				for (int i = 0; i < count; i++) {
					SaveSlots.slots[i] = new SaveData();
					// header values of the slot are read and discarded
					in.readByte();
					in.readShort();
					in.readByte();
					in.readInt();
					in.readInt();
					in.readShort();
					in.readShort();
					byte entryCount;
					SaveSlots.slots[i].entries = new short[entryCount = in.readByte()][];
					for (int j = 0; j < entryCount; j++) {
						SaveSlots.slots[i].entries[j] = new short[3];
						// Each entry is stored on disk in the order [2], [0], [1], so the read
						// order must match that layout.
						SaveSlots.slots[i].entries[j][2] = in.readByte();
						SaveSlots.slots[i].entries[j][0] = in.readByte();
						SaveSlots.slots[i].entries[j][1] = in.readShort();
					}

				}

				if (withUpgrades) {
					Upgrader.upgrade(Config.version = in.readShort(), "VerdataUpgradeSave");
				}
				// On any exception the stream is never closed.
				in.close();
			} catch (Exception e) {
				Config.getInstance().error((byte) 12);
			}
		}
	}

}
