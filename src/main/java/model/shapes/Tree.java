package model.shapes;

/**
 * The shared loading frames drawn while a shape has nothing of its own.
 */
public final class Tree
{
	public static final Tree shared = new Tree();
	public Object[] frames = { "frame0", "frame1", "frame2", "frame3" };
	public int count = frames.length;

	public final void draw(int frame, int x, int y, int transform, int anchor, Item node)
	{
		// frame must be 0 to count-1; anything else throws out of the array.
		node.place(frames[frame], x, y);
	}
}
