package m.ui;

/**
 * A layer of a slot: the child drawn in it.
 */
public final class Layer {
	/**
	 * Untyped, so readers must cast; it starts out null.
	 */
	public Object child;
}
