package m.core;

/**
 * The modes of an element.
 */
public final class Mode {
	public static final byte DISABLED = 0;
	public static final byte ENABLED = 1;
}
