package r.data;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import r.core.Storage;

/**
 * Saves a short under a name (an RMS store holding it in record 1).
 */
public final class Saves {
	public static void put(short value, String name) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// DataOutputStream writes the short big-endian, so the record holds exactly two bytes.
		new DataOutputStream(bytes).writeShort(value);
		Storage.write(name, bytes.toByteArray());
	}
}
