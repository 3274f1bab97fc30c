package s.tiles;

import s.gfx.GraphicsWrapper;

/**
 * A drawable cell: its size, step, label and title, the height it is drawn at and the flags that
 * pick its image; its icon is itself.
 */
public abstract class Shape {
	public short width;
	public short height;
	public byte step;
	public String label;
	public String title;
	public int pendingHeight;
	public int pending;
	public int ready;
	/**
	 * The icon is this cell itself until it is replaced.
	 */
	public Shape icon = this;

	public abstract void place(GraphicsWrapper target, int x, int y, int z);
}
