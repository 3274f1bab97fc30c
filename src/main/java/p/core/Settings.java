/*
 * Holds mutable public configuration values, three Cell slots and a five-element short buffer;
 * constructors fill small subsets, and a static check tests Globals.setting.
 */
package p.core;

import p.slots.Cell;

public final class Settings {
	/** Whether the controller's handler is shown. */
	public static boolean enabled;
	public String name;

	public String title;

	public String label;

	public int width;

	public int height;

	public int depth;

	public int count;

	public int limit;

	public int step;

	public int maxSize;

	public int offset = 0;

	public int capacity = 20;

	public int timeout, retries, priority;

	/**
	 * Only shift gets the initializer, so weight starts at 0 and shift at -1.
	 */
	public short weight, shift = -1;

	public byte
			flag = 0,
			mode = 0,
			kind = 0;

	public Cell primary = new Cell((byte) 0);

	public Cell secondary = new Cell((byte) 0);

	public Cell tertiary = new Cell((byte) 0);

	public short[] buffer = new short[5];

	public Settings() {
	}

	/**
	 * The byte step widens into the int field; unset fields keep their defaults, such as capacity
	 * 20.
	 */
	public Settings(short weight, short shift, byte step) {
		this.weight = weight;
		this.shift = shift;
		this.step = step;
	}

	public Settings(short weight, String name) {
		this.weight = weight;
		this.name = name;
		// Replaces the array already made by the field initializer with a fresh five-element one.
		this.buffer = new short[5];
	}

	/**
	 * @return {@code true} if {@code Globals.setting} is 0, 1 or 2.
	 */
	public static boolean isValid() {
		// A value such as 3 fails all three tests and reaches the false return.
		if ((Globals.setting
				!= 0))
			if ((Globals.setting
					!= 1))
				if ((Globals.setting
						!= 2))
					return false;
		return true;
	}
}
