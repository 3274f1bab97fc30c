package p.loader;

import javax.microedition.rms.RecordStore;

/**
 * The reports posted by key: each key is an RMS store holding the report in record 1.
 */
public final class Messages {
	public static void post(String key, byte[] body) throws Exception {
		RecordStore store = RecordStore.openRecordStore(key, true);
		try {
			// RMS record ids start at 1, so the first add creates the record that later posts
			// overwrite.
			if (store.getNumRecords() == 0) {
				store.addRecord(body, 0, body.length);
			} else {
				store.setRecord(1, body, 0, body.length);
			}
		} finally {
			store.closeRecordStore();
		}
	}
}
