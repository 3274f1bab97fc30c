package t.game;

/**
 * The texts of the stage detail window and of the home screen.
 */
public final class Strings {
	/**
	 * None of these texts is final, so other code can replace them.
	 */
	public static String backLabel = "Quay lại";
	public static String startLabel = "Bắt đầu";
	public static String title = "Chi tiết";
	public static String countLabel = "Số lượng:";
	public static String subtitle = "";
	public static String versionLabel = "Phiên bản";
	public static String nameLabel = "Tên:";
	public static String levelLabel = "Cấp";
	/** The labels of the soft-key tabs: settings, select, name. */
	public static String[] tabLabels = { "Cài đặt", "Chọn", "Tên" };
}
