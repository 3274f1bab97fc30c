/*
 * Mutable public record holding a width, a step size, a three-axis position and three int arrays,
 * with no checks on any value.
 */
package p.motion;

public final class Motion {
	public short width;
	public byte stepSize;

	public int posX;
	public int posY;
	public int posZ;
	/**
	 * The arrays start empty rather than null, so reading their length works before any
	 * assignment.
	 */
	public int[] offsets = new int[0];
	public int[] weights = new int[0];
	public int[] samples = new int[0];

	public Motion(short width, byte stepSize) {
		this.width = width;
		this.stepSize = stepSize;
	}

	public final void setPosition(int posX, int posY, int posZ) {
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
	}
}
