package m.ui;

/**
 * The texts of the views.
 */
public final class Texts {
	public static String screenTitle = "Người chơi";
	public static String menuTitle = "Menu";
	public static String friendRequestText = "Kết bạn";
	public static String refreshText = "Làm mới";
	/**
	 * levelText has no trailing space; levelPrefix does, so a number can follow it directly.
	 */
	public static String levelText = "Cấp";
	public static String levelPrefix = "Cấp ";
	public static String recordPrefix = "Thắng/Thua: ";
	public static String selectText = "Chọn";
	public static String backText = "Trở về";
	public static String profileText = "Thông tin";
	public static String messageText = "Nhắn tin";
	public static String friendText = "Bạn bè";
}
