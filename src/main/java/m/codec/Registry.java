package m.codec;

/**
 * Holds the shared string transformer.
 */
public final class Registry {
	public static final Transformer transformer = new Transformer();

	/** Stand-in: hands the string back as it is (no decoding is written here). */
	public static final class Transformer {
		/**
		 * The shift is ignored and the same string object is returned.
		 */
		public final String transform(String input, int shift) {
			return input;
		}
	}
}
