package t.visitor;

import t.gui.Renderable;
import t.render.Painter;

/**
 * A part a visitor paints: where it is, its kind, what a plain visit draws (none for an empty part)
 * and the paints it received.
 */
public final class Item {
	public int x, y, height, kind, visits;
	public boolean hasChild, isLeaf, isRoot;
	public Renderable part;

	public final void visit(Painter node) {
		visits++;
		if (part != null) {
			part.render(node);
		}
	}

	public final void visit(Painter node, int from, int to) {
		visits++;
	}

	public final void visit(Painter node, int from, int to, int depth) {
		visits++;
	}

	public final void shift(Painter node, int dx, int dy) {
		visits++;
	}
}
