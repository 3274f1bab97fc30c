package client.ui;

/**
 * What a window belongs to; its style is not kept.
 */
public final class Frame {
	/**
	 * Nothing is kept, so every Frame is alike.
	 */
	public Frame(byte style) {
	}
}
