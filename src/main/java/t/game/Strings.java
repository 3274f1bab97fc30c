package t.game;

/**
 * The texts of the stage detail window.
 */
public final class Strings {
	public static String extraText = "";
	public static String backLabel = "Quay lại";
	public static String title = "Chi tiết";
	public static String countLabel = "Số lượng:";
	public static String subtitle = "";
}
