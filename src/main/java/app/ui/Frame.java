/*
 * Holds a kind code and a three-axis short origin, starting hidden; the constructor copies all
 * four values.
 */
package app.ui;

public final class Frame {

	public byte kind;
	public short originX;
	public short originY;
	public short originZ;

	public boolean visible = false;

	public Frame(final byte step, final short x, final short y, final short z) {
		kind = step;
		originX = x;
		originY = y;
		originZ = z;
	}

}
