package m.data;

import javax.microedition.rms.RecordStore;

/**
 * Saves a short as record 1 of a record store.
 */
public final class SaveUpgrades {
	public static void save(short value, String name) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, true);
			// The value is stored big-endian: 300 becomes {1, 44}.
			byte[] data = { (byte) (value >> 8), (byte) value };
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, 2);
			} else {
				// Record IDs start at 1, so this replaces the value that the first save added.
				store.setRecord(1, data, 0, 2);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
