package s.gui;

/**
 * Labels of the two-button dialog.
 */
public final class Texts {
	public static String firstLabel = "Chế độ 1";
	public static String secondLabel = "Chế độ 2";
	/**
	 * Not final, so the labels can be replaced while the game runs.
	 */
	public static String alternateFirstLabel = "Chế độ 1*";
}
