package p.save;

import javax.microedition.rms.RecordStore;

/**
 * Stores a short as record 1 of the named RMS store.
 */
public final class Saves {
	/**
	 * Errors are printed and dropped, so a failed save leaves the caller unaware.
	 */
	public static void put(short value, String name) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, true);
			// Big-endian: 0x1234 is stored as {0x12, 0x34}.
			byte[] bytes = { (byte) (value >> 8), (byte) value };
			// RMS record ids start at 1, so the first record added to an empty store is record 1.
			if (store.getNumRecords() == 0) {
				store.addRecord(bytes, 0, 2);
			} else {
				store.setRecord(1, bytes, 0, 2);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
