package r.symbol;

/**
 * The vocabulary: each entry's word and kind; describe gives a value's text for a kind.
 */
public final class Vocab {
	public static Vocab[] entries = new Vocab[0];
	public String word;
	public byte kind;

	public Vocab(String word, byte kind) {
		this.word = word;
		this.kind = kind;
	}

	/**
	 * Every kind gives the plain decimal text, so 42 gives "42".
	 */
	public static String describe(int value, byte kind) {
		return String.valueOf(value);
	}
}
