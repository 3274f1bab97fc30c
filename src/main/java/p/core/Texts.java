package p.core;

/**
 * The words of the "time ago" texts.
 */
public final class Texts {
	/**
	 * Suffixes start with a space so they can follow a number directly.
	 */
	public static String minutesSuffix = " phút";
	public static String hoursSuffix = " giờ";
	public static String daysText = "ngày";
	public static String weekOrMoreText = "Hơn 1 tuần";
}
