package q.core;

/**
 * The writer of the current notice.
 */
public final class Session {
	/**
	 * Built when the class loads, so it takes the separator's value at that moment.
	 */
	public static Tokenizer current = new Tokenizer(Config.textMode, 46, Registry.separator);

	public static Tokenizer current() {
		return current;
	}
}
