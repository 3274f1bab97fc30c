/*
 * Holds three short coordinates and two byte flags; the constructor takes them ordered y, z, x.
 */
package n.common;

public final class Point3 {
	public short x;
	public short y;
	public short z;
	public byte flagA;
	public byte flagB = 0;

	public Point3(int y, int z, int x) {
		this.x = (short) x;
		this.y = (short) y;
		this.z = (short) z;
	}
}
