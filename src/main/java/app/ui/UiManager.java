package app.ui;

/**
 * The mode item commands are dispatched in.
 */
public final class UiManager {
	/**
	 * Zero is the only mode defined here.
	 */
	public static final int defaultMode = 0;
}
