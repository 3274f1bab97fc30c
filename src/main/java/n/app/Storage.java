package n.app;

import javax.microedition.rms.RecordStore;

/**
 * Keeps named values: each name is an RMS store holding the value in record 1.
 */
public final class Storage {
	public static void save(String name, byte[] value) throws Exception {
		RecordStore store = RecordStore.openRecordStore(name, true);
		try {
			// Record ids start at 1, so the first add creates record 1 and later saves overwrite
			// it.
			if (store.getNumRecords() == 0) {
				store.addRecord(value, 0, value.length);
			} else {
				store.setRecord(1, value, 0, value.length);
			}
		} finally {
			// Closed even when the write throws; the exception still reaches the caller.
			store.closeRecordStore();
		}
	}
}
