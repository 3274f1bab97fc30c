package p.core;

/**
 * Global settings values; setting is the value that Settings.isValid checks.
 */
public final class Globals {
	/**
	 * Shared across the game; zero until assigned.
	 */
	public static int setting;
}
