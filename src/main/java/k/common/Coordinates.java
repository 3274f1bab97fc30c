/*
 * Holds a point as three shorts plus tag and kind bytes.
 */
package k.common;

public final class Coordinates {
	public byte tag;
	public short x, y, z;
	public byte kind = 0;

	public Coordinates(final int x, final int y, final int z) {
		// The cast keeps only the low 16 bits, so 70000 becomes 4464.
		this.x = (short) x;
		this.y = (short) y;
		this.z = (short) z;
	}
}
