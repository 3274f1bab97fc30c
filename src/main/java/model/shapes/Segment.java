package model.shapes;

public final class Segment extends Shape
{
	public Segment(short my_kind, short my_size, String my_label, String my_tag)
	{
		kind = my_kind;
		size = my_size;
		limit = 107;
		label = my_label;
		tag = my_tag;

		name = label;
	}

	// --------------------------------------------------------------------------
	// create method
	// --------------------------------------------------------------------------
	public final Node create(byte scale)
	{
		Node result = new Node();

		// Any mode other than 1 takes the right palette entry.
		if (mode == 1)
			result.setLeft(Globals.palette.left);
		else
		{
			result.setLeft(Globals.palette.right);

		} // end mode
		return result;

	} // end create method

	// -----------------------------------------------------------------------------------
	// insert method (draws the cell, then its slot's leaf)
	// -----------------------------------------------------------------------------------
	public final void insert(Item node, int x, int y, int extra)
	{
		insertInto(node, x, y, extra);

		// Either draw the leaf of the size's slot, or the current loading frame
		Slot slot = null;
		// A slot is used only when findChild returns one for size and that slot already has a
		// leaf; a found slot with a null leaf still falls through to the loading frame.
		if ((slot = Slots.findChild(size)) != null && slot.leaf != null)
		{
			// just attach
			attach(node, slot, x, y);
		}
		else
		{
			// no leaf yet: draw the shared loading frame
			Tree.shared.draw(Globals.ticks % Tree.shared.count, x, y, 0,
			    3, node);
		}

	} // end insert method
}
