package game.data;

/**
 * One part of an item data record, of the given kind.
 */
public final class Part {
	public byte kind;

	public Part(byte kind) {
		this.kind = kind;
	}
}
