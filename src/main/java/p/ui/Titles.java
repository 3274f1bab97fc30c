package p.ui;

import java.io.DataInputStream;
import java.io.IOException;

import p.data.ElementList;

/**
 * The titles of the player, and the one shown beside the name.
 */
public final class Titles {
	public static final ElementList list = new ElementList();
	public static String shown;

	public static int count() {
		return list.size();
	}

	/** Fills the titles from their answer: the count (u8), then each title (UTF). */
	public static void load(DataInputStream in) throws IOException {
		// Reads into a local list first, so a failed read leaves the shown titles as they were.
		ElementList read = new ElementList();
		for (int n = in.readUnsignedByte(); n > 0; n--) {
			read.add(in.readUTF());
		}
		// A count of 0 empties the list.
		list.clear();
		for (int i = 0; i < read.size(); i++) {
			list.add(read.get(i));
		}
	}
}
