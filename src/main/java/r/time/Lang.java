package r.time;

/**
 * The words of the "time ago" texts.
 */
public final class Lang {
	/**
	 * The suffixes start with a space so they can follow a number directly.
	 */
	public static String minutesSuffix = " phút";
	public static String hoursSuffix = " giờ";
	public static String days = "ngày";
	public static String overAWeek = "Hơn 1 tuần";
}
