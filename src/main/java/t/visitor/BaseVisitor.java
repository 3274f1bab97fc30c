package t.visitor;

import t.game.ObjectList;
import t.render.Painter;

/**
 * Paints a screen's parts: the surrounding parts, the scroller, the cursor and the items.
 */
public abstract class BaseVisitor {
	public Item left, right, middle, scroller, sibling, cursor;
	public ObjectList items = new ObjectList();
	public int start, end, innerEnd, depth;

	/**
	 * Draws nothing by default, and subclasses override it to paint their parts.
	 */
	public void visit(Painter g) {
	}
}
