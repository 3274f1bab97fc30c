package n.core;

/**
 * One end of an option's bar.
 */
public final class Cap {
	/**
	 * It takes the style byte of a bar end; the object keeps no fields.
	 */
	public Cap(byte style) {
	}
}
