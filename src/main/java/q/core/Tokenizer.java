package q.core;

/**
 * How a notice is written: its mode, line width in characters and separator, and the text it holds.
 */
public final class Tokenizer {
	public final byte mode;
	public final int width;
	public final char separator;
	public String text;

	public Tokenizer(byte mode, int width, char separator) {
		this.mode = mode;
		this.width = width;
		this.separator = separator;
	}

	public final void reset() {
		text = null;
	}
}
