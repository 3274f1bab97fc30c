package q.tree;

import q.gui.ObjectList;

/**
 * A painter of nodes, composed of other painters: each draws its parts on the node it visits.
 */
public class BaseVisitor {
	public BaseVisitor parent, left, right, last, inner, layout;
	public Object primary, secondary, tertiary, extra;
	public final ObjectList items = new ObjectList();
	public boolean ready;
	public int state, offset, start, end;

	/** Draws this painter's own part: itself. */
	public void visit(Node n) {
		n.parts.addElement(this);
	}

	public final void draw(Node n, Object first, Object second) {
		n.parts.addElement(first);
		n.parts.addElement(second);
	}

	public final void drawFrom(Node n, Object first, Object second, Object third) {
		draw(n, first, second);
		n.parts.addElement(third);
	}

	public final void shift(Node n, int dx, int dy) {
		n.x += dx;
		n.y += dy;
	}

	/** Draws the range from start to end. */
	public final void show(Node n, int start, int end) {
		n.parts.addElement(start + ".." + end);
	}
}
