package t.gui;

/**
 * Whether overlays are shown.
 */
public final class OverlayState {
	/**
	 * Static, so one setting covers every overlay; false until set.
	 */
	public static boolean visible;
}
