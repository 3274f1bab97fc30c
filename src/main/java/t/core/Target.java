package t.core;

import java.util.Vector;

/**
 * A request target: the entry it points at (radar), the offset and the data it carries, and the posts sent to it.
 */
public final class Target {
	public int radar;
	public short offset;
	public byte[] data;
	public final Vector posts = new Vector();

	public final void post(byte kind, short code, short value) {
		// Stored as short[] { kind, code, value }; the byte kind widens with its sign.
		posts.addElement(new short[] { kind, code, value });
	}
}
