package t.core;

public final class Stepper
{
	/**
	 * Sets only value and step; index, length and capacity stay zero until update is called.
	 */
	public Stepper(final short value, final byte step)
	{
		this.value = value;

		this.step = step;
	}

	/**
	 * Overwrites the three counters together, with no check of how they relate.
	 */
	public final void update(final int index, final int length, final int capacity)
	{
		this.index = index;

		this.length = length;

		this.capacity = capacity;
	}

	/**
	 * Each array starts empty and is never resized here.
	 */
	public int[] items = new int[0], buffer = new int[0], slots = new int[0];

	public int length, capacity;

	public short value;

	public byte step;

	public int index;
}
