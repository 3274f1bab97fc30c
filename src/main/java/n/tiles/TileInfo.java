package n.tiles;

/**
 * How a tile stands in a layer: its shape.
 */
public final class TileInfo {
	public byte shape;

	/**
	 * The new shape replaces the old one; no range is checked.
	 */
	public final void setShape(byte shape) {
		this.shape = shape;
	}
}
