package s.view;

import s.gfx.GraphicsWrapper;
import s.ui.ElementList;

/**
 * A window drawn from parts: its box, sizes and offsets, the parts before and after, and the blocks
 * on it.
 */
public abstract class ChunkBase {
	public Block pending;
	public Block encoder = new Block();
	public Block sink = new Block();
	public Block buffer;
	public Block state = new Block();
	public Block table = new Block();
	public final ElementList blocks = new ElementList();
	public int first, second, third, fourth;
	public int baseSize, extraSize, offsetB;
	public boolean ready;

	public void prepare(GraphicsWrapper source) {
	}

	public void close(GraphicsWrapper source) {
	}
}
