package s.core;

/**
 * Modes the canvas shows.
 */
public final class Mode {
	/** Nothing left to send. */
	public static byte noneLeft = 1;
}
