package s.gui;

/**
 * Labels of the dialog buttons.
 */
public final class Labels {
	/**
	 * Not final, so the label can be replaced while the game runs.
	 */
	public static String CLOSE = "Đóng";
}
