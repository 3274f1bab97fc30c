package t.core;

/**
 * A buffer of a cache's data.
 */
public final class DataBuffer {
	/**
	 * The byte is not kept, so every buffer is built the same.
	 */
	public DataBuffer(byte unused) {
	}
}
