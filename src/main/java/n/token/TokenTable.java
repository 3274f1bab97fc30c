package n.token;

/**
 * The table of stats a Token names by index: each entry's title and how its value is shown.
 */
public final class TokenTable {
	/**
	 * The table starts empty, so no index is valid until entries are assigned.
	 */
	public static TokenTable[] entries = new TokenTable[0];

	public final String title;
	/** 1 shows the value as a percentage, anything else as a plain number. */
	public final byte format;

	public TokenTable(String title, byte format) {
		this.title = title;
		this.format = format;
	}

	public static String describe(int value, byte format) {
		// Format 1 turns 25 into "25%"; any other format gives "25".
		return format == 1 ? value + "%" : String.valueOf(value);
	}
}
