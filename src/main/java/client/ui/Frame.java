package client.ui;

/**
 * What a window belongs to: its style.
 */
public final class Frame {
	public byte style;

	public Frame(byte style) {
		this.style = style;
	}
}
