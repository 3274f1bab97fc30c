package app.loading;

import javax.microedition.rms.RecordStore;

/**
 * Records an event: its bytes become record 1 of the record store named after it.
 */
public final class EventLog {
	public static void record(String name, byte[] data) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, true);
			// Only one record is kept: the first call adds record 1 and later calls overwrite it.
			if (store.getNumRecords() > 0) {
				store.setRecord(1, data, 0, data.length);
			} else {
				store.addRecord(data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
