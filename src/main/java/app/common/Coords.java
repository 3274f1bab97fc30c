/*
 * Mutable holder of three int coordinates; the constructor takes them in z, x, y order.
 */
package app.common;

public final class Coords {
	public int x, y, z;

	public Coords (int z, int x, int y) {
		this.z = z;
		this.x = x;
		this.y = y;
	}
}
