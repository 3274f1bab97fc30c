package m.core;

/**
 * The states of an element.
 */
public final class ElementState {
	public static final byte SELECTED = 1;
}
