package p.tile;

/**
 * The stat names of the tiles, each with its pattern: 1 shows the value as a percentage.
 */
public final class Labels {
	/**
	 * Empty until filled, so a lookup needs a length check first.
	 */
	public static Labels[] entries = new Labels[0];
	public String name;
	public byte pattern;

	public Labels(String name, byte pattern) {
		this.name = name;
		this.pattern = pattern;
	}

	public static String format(int value, byte pattern) {
		// A value of 50 gives "50%" with pattern 1 and "50" with any other.
		return pattern == 1 ? value + "%" : String.valueOf(value);
	}
}
