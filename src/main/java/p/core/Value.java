package p.core;

/**
 * A value added to a node, with the index, kid and order it was added at.
 */
public final class Value {
	public int index, kid, order;
}
