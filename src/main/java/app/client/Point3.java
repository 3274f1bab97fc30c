/*
 * Stores three int coordinates narrowed to short, so out-of-range values wrap, plus two byte
 * flags.
 */
package app.client;

public final class Point3 {
	public short z;
	public short x;
	public short y;
	public byte  flagA;
	public byte  flagB;

	public Point3(int x, int y, int z) {
		super();
		this.flagB = 0;
		this.z = (short) z;
		this.x = (short) x;
		this.y = (short) y;
	}
}
