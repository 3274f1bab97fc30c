package model.shapes;

/**
 * What a Segment resolves to for a scale.
 */
public final class Node
{
	public int left;

	public final void setLeft(int left)
	{
		// No range check; any int is kept.
		this.left = left;
	}
}
