package r.core;

/**
 * The frame an entry was read from.
 */
public final class Frame {
	public byte[] data;

	public Frame(byte[] data) {
		// The caller's array itself is kept, so later changes to it show here.
		this.data = data;
	}
}
