package q.gui;

/**
 * The texts of the detail panel.
 */
public final class Texts {
	/**
	 * Static and not final, so the texts can be replaced while the game runs.
	 */
	public static String heading = "Chi ti\u1ebft";
	public static String valueLabel = "Gi\u00e1 tr\u1ecb:";
	public static String valueUnit = "xu";
	public static String infoLine = "Th\u00f4ng tin:";
	public static String back = "Tr\u1edf v\u1ec1";
}
