package t.ui;

/**
 * What the device is like.
 */
public final class Device {
	/**
	 * Defaults to false, as any unset static boolean does.
	 */
	public static boolean largeScreen;
}
