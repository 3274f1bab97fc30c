package q.tree;

import q.graphics.ClippedGraphics;

/**
 * A node being painted: the graphics it is painted on and its place, which painters may shift.
 */
public final class Node {
	public final ClippedGraphics g;
	/**
	 * The place can change so painters can shift it; the graphics stay fixed.
	 */
	public int x, y;

	public Node(ClippedGraphics g, int x, int y) {
		this.g = g;
		this.x = x;
		this.y = y;
	}
}
