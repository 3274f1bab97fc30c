package q.tree;

import q.gui.ObjectList;
import q.gui.UiUtil;
import q.steps.AbstractStep;

/**
 * A painter of nodes, composed of other painters: each draws its parts at the node's place. A part
 * is a step (its ground and image) or a text, which ends at the node's x; null draws nothing.
 */
public class BaseVisitor {
	public BaseVisitor parent, left, right, last, inner, layout;
	public Object primary, secondary, tertiary, extra;
	public final ObjectList items = new ObjectList();
	public boolean ready;
	public int state, offset, start, end;

	/** Draws this painter's own part, primary. */
	public void visit(Node n) {
		paint(n, primary);
	}

	public final void draw(Node n, Object first, Object second) {
		// First is painted before second, so second lands on top.
		paint(n, first);
		paint(n, second);
	}

	public final void drawFrom(Node n, Object first, Object second, Object third) {
		draw(n, first, second);
		// Third is painted last, over first and second.
		paint(n, third);
	}

	/**
	 * This moves the node itself, so every part drawn for it afterwards is offset too.
	 */
	public final void shift(Node n, int dx, int dy) {
		n.x += dx;
		n.y += dy;
	}

	/** Draws the range from start to end as "start/end". */
	public final void show(Node n, int start, int end) {
		// show(n, 3, 10) paints the text "3/10".
		paint(n, start + "/" + end);
	}

	private static void paint(Node n, Object part) {
		// Steps are tested first, so a step is drawn as its ground and never as its toString.
		if (part instanceof AbstractStep) {
			((AbstractStep) part).paint(n.g, n.x, n.y, 0);
		} else if (part != null) {
			// Text is drawn 6 pixels above the node's y.
			UiUtil.drawText(n.g, part.toString(), n.x, n.y - 6, 1, 1, 0);
		}
	}
}
