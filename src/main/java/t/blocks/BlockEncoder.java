package t.blocks;

/**
 * Encodes a window of samples.
 */
public final class BlockEncoder {
	public BlockEncoder(int data, int pos, int len, int offset, int size, boolean last) {
	}

	public final void write(int value) {
	}
}
