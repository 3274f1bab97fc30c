package m.token;

/**
 * The table of stats a Token names by position: each entry's label and how its value is shown.
 */
public final class Lexicon {
	/**
	 * Empty until HomeView.loadTables fills one entry per code.
	 */
	public static Lexicon[] entries = new Lexicon[0];

	public final String label;
	/** 1 shows the value as a percentage, anything else as a plain number. */
	public final byte type;

	public Lexicon(String label, byte type) {
		this.label = label;
		this.type = type;
	}

	public static String describe(int value, byte type) {
		// describe(45, (byte) 1) gives "45%", and any other type gives "45".
		return type == 1 ? value + "%" : String.valueOf(value);
	}
}
