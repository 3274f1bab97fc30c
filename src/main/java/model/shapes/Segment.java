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
		Node func = new Node();

		// Any mode other than 1 takes the right palette entry.
		if (mode == 1)
			func.setLeft(Globals.palette.left);
		else
		{
			func.setLeft(Globals.palette.right);

		} // end mode
		return func;

	} // end create method

	// -----------------------------------------------------------------------------------
	// insert method (adds another piece of information)
	// -----------------------------------------------------------------------------------
	public final void insert(Item node, int threshold, int leftovers, int range)
	{
		insertInto(node, threshold, leftovers, range);

		// Either attach the new node to an existing leaf, or split starting from the root
		Slot leafInd = null;
		// A slot is used only when findChild returns one for size and that slot already has a
		// leaf; a found slot with a null leaf still falls through to the root split.
		if ((leafInd = Slots.findChild(size)) != null && leafInd.leaf != null)
		{
			// just attach
			attach(node, leafInd, threshold, leftovers);
		}
		else
		{
			// start splitting from the root
			LoadingFrames.root.split(Globals.ticks % LoadingFrames.root.count, threshold, leftovers, 0,
			    3, node);
		}

	} // end insert method
}
