package n.gui;

/**
 * The context a panel is opened in.
 */
public final class Buffer {
	/**
	 * The kind byte is taken but not kept; a buffer holds no state.
	 */
	public Buffer(byte kind) {
	}
}
