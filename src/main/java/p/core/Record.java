package p.core;

import p.registry.Entry;

/**
 * A text record of the registry: its id, text, size and flags.
 */
public final class Record extends Entry {
	public Record(int id, String text, byte size, byte flags) {
		// Only 0 reaches Entry; id, text, size and flags are not kept.
		super((byte) 0);
	}
}
