package q.core;

/**
 * The writer of a notice: the text it holds.
 */
public final class Tokenizer {
	public String text;

	/**
	 * Keeps none of its arguments; only text carries state.
	 */
	public Tokenizer(byte mode, int width, char separator) {
	}

	public final void reset() {
		text = null;
	}
}
