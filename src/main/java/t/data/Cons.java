package t.data;

/**
 * The stat kinds: labels and how their counts are written.
 */
public final class Cons {
	public static Kind[] entries = { new Kind("Sức mạnh", 0), new Kind("Phòng thủ", 0), new Kind("Né", 1), new Kind("Chí mạng", 1) };

	/** A stat kind: its label and type (1 writes a percent). */
	public static final class Kind {
		public final String label;
		public final int type;

		public Kind(String label, int type) {
			this.label = label;
			this.type = type;
		}
	}

	public static String formatCount(int count, int type) {
		// Type 1 appends a percent: 5 gives "+5%", type 0 gives "+5"; a negative count reads
		// "+-5".
		return type == 1 ? "+" + count + "%" : "+" + count;
	}
}
