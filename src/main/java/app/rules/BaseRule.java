package app.rules;

import app.pipeline.Index;
import app.pipeline.IndexEntry;
import app.ui.GameGraphics;

/**
 * An item cell with a count: its values, names and codes, flags and state; the child is the
 * indexed entry of its first value.
 */
public class BaseRule {
	public short firstValue;
	public short secondValue;
	public int sentinel;
	public String name;
	public String label;
	public String nameCopy;
	public short[] codes;
	public int count;
	public int flag;
	public int extra;
	public int state;

	public final ChildNode getChild() {
		IndexEntry entry = Index.find(firstValue);
		// Null when firstValue has no indexed image, and attach needs a child that is not null.
		return entry == null ? null : new ChildNode(entry);
	}

	/** Draws the cell's box. */
	public final void insert(GameGraphics g, int x, int y, int z) {
		g.setColor(0x5A3A1A);
		// The same centred box as BasePipeline's, sized by the shared Offset.measure.
		g.drawRect(x - Offset.measure / 2, y - Offset.measure / 2, Offset.measure - 1, Offset.measure - 1);
	}

	public final void attach(GameGraphics g, ChildNode child, int x, int y) {
		g.drawImage(child.next.target, x, y, 3);
	}
}
