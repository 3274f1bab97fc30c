package s.view;

import s.gfx.GraphicsWrapper;
import s.ui.ElementList;

/**
 * A window drawn from parts: its box, sizes and offsets, the parts before and after, and the blocks
 * on it.
 */
public abstract class ChunkBase {
	public Block pending;
	public Block background = new Block();
	public Block frame = new Block();
	public Block caption;
	public Block state = new Block();
	public Block corner = new Block();
	public final ElementList blocks = new ElementList();
	public int boxX, boxY, boxWidth, boxHeight;
	public int baseSize, extraSize, offsetB;
	public boolean ready;

	/**
	 * Does nothing here; a subclass overrides these to draw before and after its parts.
	 */
	public void prepare(GraphicsWrapper target) {
	}

	public void close(GraphicsWrapper target) {
	}
}
