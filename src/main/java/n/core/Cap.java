package n.core;

/**
 * One end of an option's bar: its style.
 */
public final class Cap {
	public byte style;

	public Cap(byte style) {
		this.style = style;
	}
}
