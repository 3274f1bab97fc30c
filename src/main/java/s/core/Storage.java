package s.core;

import javax.microedition.rms.RecordStore;

/**
 * Keeps named blobs in the record store of that name, as its record 1.
 */
public final class Storage {
	public static void save(String name, byte[] data) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, true);
			// An empty store gets record 1 by add; later saves overwrite record 1.
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Saves a data table's version under its name. */
	public static void verify(short version, String name) {
		// Two bytes, big-endian: version 258 saves 01 02.
		save(name, new byte[] { (byte) (version >> 8), (byte) version });
	}
}
