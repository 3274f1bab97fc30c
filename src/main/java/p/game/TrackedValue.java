package p.game;

/**
 * A value tracked from a starting byte.
 */
public final class TrackedValue {
	/**
	 * This is a signed byte, holding -128 to 127.
	 */
	public byte value;

	public TrackedValue(byte value) {
		this.value = value;
	}
}
