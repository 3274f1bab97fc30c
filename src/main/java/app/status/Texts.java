package app.status;

/**
 * The words of the "time ago" texts.
 */
public final class Texts {
	public static String minutes = " phút";
	public static String hours = " giờ";
	/**
	 * No leading space, unlike minutes and hours.
	 */
	public static String days = "ngày";
	public static String overWeek = "Hơn 1 tuần";
}
