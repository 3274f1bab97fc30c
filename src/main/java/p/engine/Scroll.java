package p.engine;

/**
 * The scroll offset of the option texts.
 */
public final class Scroll {
	/**
	 * This is set back to 0 whenever the option selection steps.
	 */
	public static int offset;
}
