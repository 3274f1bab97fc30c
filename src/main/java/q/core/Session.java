package q.core;

/**
 * The writer of the current notice.
 */
public final class Session {
	public static Tokenizer current;

	public static Tokenizer current() {
		return current;
	}
}
