package t.data;

import t.game.Storage;

/**
 * Saves the version of a data table in the RMS store of the table's name, as a short.
 */
public final class Upgrader {
	public static void upgrade(short version, String name) {
		try {
			// Big-endian: version 258 is stored as bytes 1, 2. A failed save is only printed.
			Storage.save(name, new byte[] { (byte) (version >> 8), (byte) version });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
