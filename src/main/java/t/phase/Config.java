package t.phase;

/**
 * Whether tabs are active.
 */
public final class Config {
	public static boolean active;
}
