package s.core;

/**
 * A frame of data: its two kinds and its bytes.
 */
public final class Frame {
	public byte kindA;
	public byte kindB;
	public byte[] buffer;

	/**
	 * The buffer array is kept by reference, not copied.
	 */
	public Frame(byte kindA, byte kindB, byte[] buffer) {
		this.kindA = kindA;
		this.kindB = kindB;
		this.buffer = buffer;
	}
}
