package q.core;

/**
 * Global texts and modes: value is the default notice, bs the mode of the text source.
 */
public final class Config {
	public static String value = "";
	public static byte bs;
}
