package q.tree;

import java.util.Vector;

/**
 * A node being painted: its position and the parts drawn on it, in order.
 */
public final class Node {
	public int x, y;
	public final Vector parts = new Vector();
}
