package q.core;

/**
 * Global texts and modes: value is the default notice, textMode the mode of the text source.
 */
public final class Config {
	public static String value = "H\u1ea3i T\u1eb7c Sea";
	public static byte textMode;
}
