package s.core;

/**
 * Words of the "time ago" texts.
 */
public final class Messages {
	public static String minutesSuffix = " phút";
	public static String hoursSuffix = " giờ";
	/**
	 * Has no leading space, unlike the minute and hour suffixes.
	 */
	public static String daysSuffix = "ngày";
	public static String overAWeek = "Hơn 1 tuần";
}
