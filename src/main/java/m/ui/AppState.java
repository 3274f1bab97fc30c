package m.ui;

/**
 * Whether the application's settings changed since they were saved.
 */
public final class AppState {
	/**
	 * A public static flag that nothing in this class sets or clears.
	 */
	public static boolean dirty;
}
