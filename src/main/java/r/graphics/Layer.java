package r.graphics;

/**
 * A layer of the map, drawn from one sprite.
 */
public abstract class Layer {
	public short offset;
	public short spriteId;
	public short start;
	public int depth;
	public int mode;

	/**
	 * A subclass draws one tile of the layer inside the given box.
	 */
	public abstract void drawTile(GraphicsWrapper target, int x, int y, int width, int height);
}
