package t.blocks;

/**
 * Encodes a window of samples.
 */
public final class BlockEncoder {
	public final int data, pos, len, offset, size;
	public final boolean last;
	public int written;

	public BlockEncoder(int data, int pos, int len, int offset, int size, boolean last) {
		this.data = data;
		this.pos = pos;
		this.len = len;
		this.offset = offset;
		this.size = size;
		this.last = last;
	}

	public final void write(int value) {
		written = value;
	}
}
