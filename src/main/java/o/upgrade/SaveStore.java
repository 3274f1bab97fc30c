package o.upgrade;

import javax.microedition.rms.RecordStore;

/**
 * Saves a short as record 1 of a record store, and reads it back.
 */
public final class SaveStore {
    /** Record 1 of the store as a short, or 0 when there is none. */
    public static short read(String name) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, false);
            byte[] data = store.getRecord(1);
            store.closeRecordStore();
            // Big-endian, with the low byte masked so its sign does not spill: 0x01, 0xF4 reads as
            // 500. A missing store or record, or a record under 2 bytes, also yields 0.
            return (short) ((data[0] << 8) | (data[1] & 0xFF));
        } catch (Exception e) {
            return 0;
        }
    }

    public static void write(short value, String name) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            byte[] data = { (byte) (value >> 8), (byte) value };
            // In a store never written before, the added record gets id 1, so later writes
            // overwrite that record.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, 2);
            } else {
                store.setRecord(1, data, 0, 2);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
