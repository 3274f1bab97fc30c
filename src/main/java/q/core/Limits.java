package q.core;

/**
 * Layout limits: cap is the width, in pixels, that labels may take (the screen width).
 */
public final class Limits {
	/**
	 * 0 until set.
	 */
	public static int cap;
}
