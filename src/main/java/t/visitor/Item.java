package t.visitor;

import t.render.Painter;

/**
 * A part a visitor paints: where it is, its kind and the paints it received.
 */
public final class Item {
	public int x, y, height, kind, visits;
	public boolean hasChild, isLeaf, isRoot;

	public final void visit(Painter node) {
		visits++;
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
