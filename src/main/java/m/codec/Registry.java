package m.codec;

/**
 * Holds the shared string transformer.
 */
public final class Registry {
	public static final Transformer transformer = new Transformer();

	/** Shifts every character of a string by a number of code points. */
	public static final class Transformer {
		public final String transform(String input, int shift) {
			char[] chars = input.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				chars[i] = (char) (chars[i] + shift);
			}
			return new String(chars);
		}
	}
}
