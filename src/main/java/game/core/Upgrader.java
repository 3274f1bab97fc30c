package game.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Passes a version on: saves the short under a name, as an RMS store holding it in record 1.
 */
public final class Upgrader {
	public static void upgrade(short version, String name) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The version becomes two big-endian bytes.
		new DataOutputStream(bytes).writeShort(version);
		byte[] data = bytes.toByteArray();
		// Created when missing, so the first save needs no set-up.
		RecordStore store = RecordStore.openRecordStore(name, true);
		// RMS numbers records from 1, so the first addRecord creates record 1 and later calls
		// overwrite it.
		if (store.getNumRecords() == 0) {
			store.addRecord(data, 0, data.length);
		} else {
			store.setRecord(1, data, 0, data.length);
		}
		store.closeRecordStore();
	}
}
