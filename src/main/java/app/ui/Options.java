package app.ui;

/**
 * Whether the optional widgets are on.
 */
public final class Options {
	public static boolean enabled;
}
