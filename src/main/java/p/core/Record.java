package p.core;

import p.registry.Entry;

/**
 * A text record of the registry: its id, text, size and flags.
 */
public final class Record extends Entry {
	public final int id;
	public final String text;
	public final byte size, flags;

	public Record(int id, String text, byte size, byte flags) {
		super((byte) 0);
		this.id = id;
		this.text = text;
		this.size = size;
		this.flags = flags;
	}
}
