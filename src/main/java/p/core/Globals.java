package p.core;

/**
 * Global settings values; bs is the setting that Settings.isValid checks.
 */
public final class Globals {
	public static int bs;
}
