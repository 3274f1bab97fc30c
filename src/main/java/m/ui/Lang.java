package m.ui;

/**
 * The texts of the two-threshold panel: its title, labels and messages (en[0] upper level, en[1]
 * lower level, en[2..3] the two options).
 */
public final class Lang {
	public static String title = "Tự động";
	public static String backLabel = "Trở về";
	public static String optionLabel = "Dùng";
	/**
	 * The first two already carry their ": " separator; the last two do not.
	 */
	public static String[] en = { "HP: ", "MP: ", "HP", "MP" };
}
