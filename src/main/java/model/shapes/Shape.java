package model.shapes;

/**
 * A cell bound to a size, drawn on an Item: its background, then its slot's leaf.
 */
public abstract class Shape
{
	public short kind;
	public short size;
	public int limit;
	public String label;
	public String tag;
	public String name;
	public byte mode;

	public abstract Node create(byte scale);

	public abstract void insert(Item node, int x, int y, int extra);

	public final void insertInto(Item node, int x, int y, int extra)
	{
		// extra only chooses between the plain and the selected background.
		node.place(extra == 0 ? "cell" : "selected cell", x, y);
	}

	public final void attach(Item node, Slot slot, int x, int y)
	{
		// The slot must not be null; a null leaf is still placed.
		node.place(slot.leaf, x, y);
	}
}
