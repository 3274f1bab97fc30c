package s.model;

/**
 * The stat table: each entry's label and how its count is shown (0 plain, 1 percent).
 */
public final class Tables {
	/**
	 * Starts as an empty array, not null.
	 */
	public static Row[] entries = new Row[0];

	/** A row of the table. */
	public static final class Row {
		public String label;
		public int value;

		public Row(String label, int value) {
			this.label = label;
			this.value = value;
		}
	}

	public static String format(int count, int kind) {
		// Only kind 1 adds a percent sign: 50 gives "50%". Any other kind gives "50".
		return kind == 1 ? count + "%" : String.valueOf(count);
	}
}
