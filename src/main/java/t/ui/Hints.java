package t.ui;

/**
 * The captions of the item commands.
 */
public final class Hints {
	public static String use = "Dùng";
	/**
	 * BaseMenu reads this when it is built, so a change only reaches menus made after it.
	 */
	public static String select = "Chọn";
	public static String busy = "Đang xử lý";
}
