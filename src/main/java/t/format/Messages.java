package t.format;

/**
 * Texts of elapsed times.
 */
public final class Messages {
	public static String minuteSuffix = " phút";
	public static String hourSuffix = " giờ";
	/**
	 * Has no leading space, unlike the minute and hour suffixes.
	 */
	public static String daySuffix = "ngày";
	public static String overWeekText = "1 tuần trước";
}
