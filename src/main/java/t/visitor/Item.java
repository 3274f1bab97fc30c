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

	/**
	 * Every visit counts, even one that draws nothing because the part is null.
	 */
	public final void visit(Painter g) {
		visits++;
		if (part != null) {
			part.render(g);
		}
	}

	/**
	 * These overloads only count the visit and draw nothing.
	 */
	public final void visit(Painter g, int from, int to) {
		visits++;
	}

	public final void visit(Painter g, int from, int to, int depth) {
		visits++;
	}

	public final void shift(Painter g, int dx, int dy) {
		visits++;
	}
}
