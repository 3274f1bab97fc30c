package m.timer;

/**
 * The words of the elapsed-time text.
 */
public final class TimeUnits {
	/**
	 * Public and not final, so any class can replace these words.
	 */
	public static String suffix = " phút trước";
	public static String separator = " giờ";
	public static String dayLabel = "ngày trước";
	public static String weekLabel = "1 tuần trước";
}
